/*
 * Inflates the market-price submenu layout, applies a font loaded from the app's assets to its two
 * labels, and makes this fragment the click listener of its two image views. Taps come back to
 * onClick, which tells the views apart by id. The font is kept in a public static field, so each
 * creation of the view replaces the value shared by every instance.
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

public class MarketPriceSubmenuFragment extends Fragment implements View.OnClickListener {
    /**
     * Reassigned on every onCreateView; being static, it belongs to the class rather than to one
     * fragment instance.
     */
    public static Typeface sTypeface;
    private ImageView mListingImageview, mPreferanceImageview;
    private TextView mListingTextview, mPreferanceTextview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_drawer_market_price_submenu, container, false);
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        mListingImageview = (ImageView) view.findViewById(R.id.fragment_drawer_listing);
        mPreferanceImageview = (ImageView) view.findViewById(R.id.fragment_drawer_preferance);
        mListingTextview = (TextView) view.findViewById(R.id.fragment_drawer_listing_textview);
        mPreferanceTextview = (TextView) view.findViewById(R.id.fragment_drawer_preferance_textview);

        // Both labels get the same Typeface instance created just above.
        mListingTextview.setTypeface(sTypeface);
        mPreferanceTextview.setTypeface(sTypeface);

        // Only the image views take taps; the labels beside them are styled but get no listener.
        mListingImageview.setOnClickListener(this);
        mPreferanceImageview.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // v is one of the two image views registered in onCreateView, matched here by its resource
        // id.
        switch (v.getId()) {
            case R.id.fragment_drawer_listing:
                break;
            case R.id.fragment_drawer_preferance:
                break;
        }
    }
}
