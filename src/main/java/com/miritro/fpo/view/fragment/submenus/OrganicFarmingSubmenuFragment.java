/*
 * Inflates the organic-farming submenu layout, applies a font loaded from the app's assets to its
 * four labels, and makes this fragment the single click listener of its four image views. Views
 * are looked up first, styled next and wired last, all on the same inflated view. Because one
 * listener serves all four image views, onClick tells them apart by resource id. The font is held
 * in a public static field, so every creation of the view replaces the value shared by all
 * instances.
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

public class OrganicFarmingSubmenuFragment extends Fragment implements View.OnClickListener {
    /**
     * Reassigned on every onCreateView; being static, it is shared by all instances instead of
     * being kept per fragment.
     */
    public static Typeface sTypeface;
    private ImageView mMethodsImageview, mPreparationImageview, mSellBuyImageview, mTalkToConsultantImageview;
    private TextView mMethodsTextview, mPreparationTextview, mSellBuyTextview, mTalkToConsultantTextview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_drawer_organic_farming_submenu, container, false);
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        mMethodsImageview = (ImageView) view.findViewById(R.id.fragment_drawer_methods);
        mPreparationImageview = (ImageView) view.findViewById(R.id.fragment_drawer_organic_farming_preparation);
        mSellBuyImageview = (ImageView) view.findViewById(R.id.fragment_drawer_organic_farming_sell_buy);
        mTalkToConsultantImageview = (ImageView) view.findViewById(R.id.fragment_drawer_talk_to_consultant);

        mMethodsTextview = (TextView) view.findViewById(R.id.fragment_drawer_methods_textview);
        mPreparationTextview = (TextView) view.findViewById(R.id.fragment_drawer_organic_farming_preparation_textview);
        mSellBuyTextview = (TextView) view.findViewById(R.id.fragment_drawer_organic_farming_sell_buy_textview);
        mTalkToConsultantTextview = (TextView) view.findViewById(R.id.fragment_drawer_talk_to_consultant_textview);

        // All four labels share the one Typeface instance created above.
        mMethodsTextview.setTypeface(sTypeface);
        mPreparationTextview.setTypeface(sTypeface);
        mSellBuyTextview.setTypeface(sTypeface);
        mTalkToConsultantTextview.setTypeface(sTypeface);

        // The image views are the tap targets; the text views are not given listeners.
        mMethodsImageview.setOnClickListener(this);
        mPreparationImageview.setOnClickListener(this);
        mSellBuyImageview.setOnClickListener(this);
        mTalkToConsultantImageview.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // v is one of the four image views registered above; any id not listed in this switch
        // passes through without effect.
        switch (v.getId()) {
            case R.id.fragment_drawer_methods:
                break;
            case R.id.fragment_drawer_organic_farming_preparation:
                break;
            case R.id.fragment_drawer_organic_farming_sell_buy:
                break;
            case R.id.fragment_drawer_talk_to_consultant:
                break;
        }
    }
}
