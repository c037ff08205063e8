/*
 * Shows the insurance submenu: three image buttons for buy, update and livestock, with labels in
 * the Cairo font. onCreateView inflates the layout, looks up the six views, applies the font
 * loaded from assets to the labels and registers this fragment as the click listener on the
 * images.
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

public class InsuranceSubmenuFragment extends Fragment implements View.OnClickListener {

    private ImageView mBuyImageview;
    private ImageView mUpdateImageview;
    private ImageView mLiveStockImageview;
    private TextView mBuyTextview;
    private TextView mUpdateTextview;
    private TextView mLiveStockTextview;
    /**
     * A single static reference shared across instances, replaced by a newly loaded font each time
     * onCreateView runs.
     */
    public static Typeface sTypeface;

    public InsuranceSubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds nothing to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.fragment_drawer_insurance_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mBuyImageview = rootView.findViewById(R.id.fragment_drawer_insurance_buy);
        mUpdateImageview = rootView.findViewById(R.id.fragment_drawer_insurance_update);
        mLiveStockImageview = rootView.findViewById(R.id.fragment_drawer_insurance_livestock);
        mBuyTextview = rootView.findViewById(R.id.fragment_drawer_insurance_buy_textview);
        mUpdateTextview = rootView.findViewById(R.id.fragment_drawer_insurance_update_textview);
        mLiveStockTextview = rootView.findViewById(R.id.fragment_drawer_insurance_livestock_textview);

        //applying typeface
        mBuyTextview.setTypeface(sTypeface);
        mUpdateTextview.setTypeface(sTypeface);
        mLiveStockTextview.setTypeface(sTypeface);



        //setting listeners
        mBuyImageview.setOnClickListener(this);
        mUpdateImageview.setOnClickListener(this);
        mLiveStockImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Set only on the buy, update and livestock image views; the labels are not registered.
     */
    @Override
    public void onClick(View v) {
        v.getId();

    }
}
