/*
 * Shows a two-item submenu for techniques and connect: two image buttons whose labels get the
 * Cairo font from assets. onCreateView inflates the layout, finds the four views, styles both
 * labels and registers this fragment as the listener on the two images.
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

public class HomeFarmSubmenuFragment extends Fragment implements View.OnClickListener {

    private ImageView mTechniquesImageview;
    private ImageView mConnectImageview;
    private TextView mTechniquesTextview;
    private TextView mConnectTextview;
    /**
     * Static, so every instance shares it; each onCreateView loads the font again and overwrites
     * it.
     */
    public static Typeface sTypeface;

    public HomeFarmSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No options menu items come from this fragment.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Left unattached so the fragment manager can add it to container; container only provides
        // layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_drawer_home_farm_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mTechniquesImageview = rootView.findViewById(R.id.fragment_drawer_techniques);
        mConnectImageview = rootView.findViewById(R.id.fragment_drawer_connect);
        mTechniquesTextview = rootView.findViewById(R.id.fragment_drawer_techniques_textview);
        mConnectTextview = rootView.findViewById(R.id.fragment_drawer_connect_textview);

        //applying typeface
        mTechniquesTextview.setTypeface(sTypeface);
        mConnectTextview.setTypeface(sTypeface);



        //setting listeners
        mTechniquesImageview.setOnClickListener(this);
        mConnectImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Only the two image views are registered with this listener.
     */
    @Override
    public void onClick(View v) {
        v.getId();

    }
}
