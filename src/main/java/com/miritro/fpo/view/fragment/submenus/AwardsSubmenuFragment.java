/*
 * Builds a submenu screen of three image buttons, each with a text label. onCreateView inflates
 * the layout, loads the Cairo font from assets into the shared static field, applies it to the
 * labels and registers this fragment as the click listener for the images. Every field is
 * reassigned each time the view is rebuilt.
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

public class AwardsSubmenuFragment extends Fragment implements View.OnClickListener {

    private ImageView mApplyImageview;
    private ImageView mListImageview;
    private ImageView mSpeechImageview;
    private TextView mApplyTextview;
    private TextView mListTextview;
    private TextView mSpeechTextview;
    /**
     * Static, so every instance of this class shares one reference, and each onCreateView call
     * overwrites it with a newly loaded font.
     */
    public static Typeface sTypeface;

    public AwardsSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the host's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself; container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_drawer_awards_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mApplyImageview = rootView.findViewById(R.id.fragment_drawer_apply);
        mListImageview = rootView.findViewById(R.id.fragment_drawer_list);
        mSpeechImageview = rootView.findViewById(R.id.fragment_drawer_speech);
        mApplyTextview = rootView.findViewById(R.id.fragment_drawer_apply_textview);
        mListTextview = rootView.findViewById(R.id.fragment_drawer_list_textview);
        mSpeechTextview = rootView.findViewById(R.id.fragment_drawer_speech_textview);


        //applying typeface
        mApplyTextview.setTypeface(sTypeface);
        mListTextview.setTypeface(sTypeface);
        mSpeechTextview.setTypeface(sTypeface);



        //setting listeners
        mApplyImageview.setOnClickListener(this);
        mListImageview.setOnClickListener(this);
        mSpeechImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Only the three image views are registered with this listener; the labels never reach it.
     */
    @Override
    public void onClick(View v) {
        v.getId();

    }
}
