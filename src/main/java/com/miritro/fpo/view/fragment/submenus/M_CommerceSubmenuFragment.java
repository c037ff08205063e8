/*
 * Builds the m-commerce drawer submenu. It inflates its layout, loads the Cairo font into a static
 * field, sets it on two labels and registers this fragment as click listener for two icons.
 * onClick tells the two icons apart by view id.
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

public class M_CommerceSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * The two clickable icons; their ids are the cases in onClick.
     */
    private ImageView mBuyImageview,mSellImageview;
    /**
     * Labels that get the font but no listener.
     */
    private TextView mBuyTextview,mSellTextview;
    /**
     * Static, so every instance shares it and each onCreateView replaces it.
     */
    public static Typeface sTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_drawer_m_commerce_submenu, container, false);
        // Loaded before the labels below use it; requires the fragment to be attached.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // A missing id leaves null and the listener calls below throw NullPointerException.
        mBuyImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_buy);
        mSellImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_sell);

        mBuyTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_buy_textview);
        mSellTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_sell_textview);

        mBuyTextview.setTypeface(sTypeface);
        mSellTextview.setTypeface(sTypeface);

        // Both icons report to this fragment's onClick.
        mBuyImageview.setOnClickListener(this);
        mSellImageview.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Ids other than buy and sell fall to default.
        switch (view.getId()){
            case R.id.fragment_drawer_buy:
                break;
            case R.id.fragment_drawer_sell:
                break;
            default:
                break;
        }
    }
}
