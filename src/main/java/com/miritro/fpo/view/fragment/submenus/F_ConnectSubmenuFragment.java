/*
 * Shows a submenu of three image buttons for methods, write-to-us and group chat, each with a
 * label in the Cairo font loaded from assets. onCreateView builds it all in one pass: it inflates
 * the layout, looks up the six views, styles the three labels, then registers this fragment as the
 * click listener for the images.
 */
package com.miritro.fpo.view.fragment.submenus;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;

public class F_ConnectSubmenuFragment extends Fragment implements View.OnClickListener {

    private ImageView mMethodsImageview;
    private ImageView mWriteToUsImageview;
    private ImageView mGroupChatImageview;
    private TextView mMethodsTextview;
    private TextView mWriteToUsTextview;
    private TextView mGroupChatTextview;
    /**
     * Static, so one reference is shared across instances and is replaced by a freshly loaded font
     * on every onCreateView.
     */
    public static Typeface sTypeface;

    public F_ConnectSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No options menu items are added by this fragment.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is not attached here; the fragment manager adds it to container after
        // onCreateView returns.
        View rootView = inflater.inflate(R.layout.fragment_drawer_f_connect_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mMethodsImageview = rootView.findViewById(R.id.fragment_drawer_f_connect_methods);
        mWriteToUsImageview = rootView.findViewById(R.id.fragment_drawer_write_to_us);
        mGroupChatImageview = rootView.findViewById(R.id.fragment_drawer_group_chat);
        mMethodsTextview = rootView.findViewById(R.id.fragment_drawer_f_connect_methods_textview);
        mWriteToUsTextview = rootView.findViewById(R.id.fragment_drawer_write_to_us_textview);
        mGroupChatTextview = rootView.findViewById(R.id.fragment_drawer_group_chat_textview);

        //applying typeface
        mMethodsTextview.setTypeface(sTypeface);
        mWriteToUsTextview.setTypeface(sTypeface);
        mGroupChatTextview.setTypeface(sTypeface);



        //setting listeners
        mMethodsImageview.setOnClickListener(this);
        mWriteToUsImageview.setOnClickListener(this);
        mGroupChatImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Only the three image views are registered with this listener, not their labels.
     */
    @Override
    public void onClick(View v) {
        v.getId();

    }
}
