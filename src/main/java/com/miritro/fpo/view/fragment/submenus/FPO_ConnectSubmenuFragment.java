/*
 * Shows the FPO connect submenu: three image buttons with labels in the Cairo font. onCreateView
 * inflates the layout, loads the font into the shared static field, styles the labels and
 * registers this fragment as the listener for each image. Only the Search FPO image leads to
 * another screen. onClick passes a new search fragment to the host HomeActivity, which performs
 * the replacement itself instead of this fragment building its own transaction.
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
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.fpo_connect.Fpo_Connect_SearchFpoFragment;

public class FPO_ConnectSubmenuFragment extends Fragment implements View.OnClickListener {

    private ImageView mSearchFPOImageview;
    private ImageView mSellBuyImageview;
    private ImageView mJoinImageview;
    private TextView mSearchFPOTextview;
    private TextView mSellBuyTextview;
    private TextView mJoinTextview;
    /**
     * Shared by all instances of this class and reassigned with a newly loaded font whenever a
     * view is created.
     */
    public static Typeface sTypeface;

    public FPO_ConnectSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment contributes nothing to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false; the fragment manager attaches the returned view, and container
        // only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_drawer_fpo_connect_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mSearchFPOImageview = rootView.findViewById(R.id.fragment_drawer_search_fpo);
        mSellBuyImageview = rootView.findViewById(R.id.fragment_drawer_fpo_connect_sell_buy);
        mJoinImageview = rootView.findViewById(R.id.fragment_drawer_join);
        mSearchFPOTextview = rootView.findViewById(R.id.fragment_drawer_search_fpo_textview);
        mSellBuyTextview = rootView.findViewById(R.id.fragment_drawer_fpo_connect_sell_buy_textview);
        mJoinTextview = rootView.findViewById(R.id.fragment_drawer_join_textview);

        //applying typeface
        mSearchFPOTextview.setTypeface(sTypeface);
        mSellBuyTextview.setTypeface(sTypeface);
        mJoinTextview.setTypeface(sTypeface);



        //setting listeners
        mSearchFPOImageview.setOnClickListener(this);
        mSellBuyImageview.setOnClickListener(this);
        mJoinImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Receives taps only from the three image views; the labels have no listener. Search FPO opens
     * the FPO company search in the home frame.
     */
    @Override
    public void onClick(View v) {
        // getActivity() is cast to HomeActivity, so a different host activity would throw
        // ClassCastException here. Sell-buy and join taps match no branch and change nothing.
        if (v.getId() == R.id.fragment_drawer_search_fpo)
            ((HomeActivity) getActivity()).replaceFragment(new Fpo_Connect_SearchFpoFragment());
    }
}
