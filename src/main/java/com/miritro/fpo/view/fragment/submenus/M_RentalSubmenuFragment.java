/*
 * Builds the m-rental drawer submenu. It inflates its layout, loads the Cairo font into a static
 * field, applies it to two labels and registers this fragment as click listener of two icons.
 * onClick separates those icons by view id.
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

public class M_RentalSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Clickable icons whose ids onClick matches.
     */
    private ImageView mOfferImageview,mRequestImageview;
    /**
     * Labels that only receive the font.
     */
    private TextView mOfferTextview,mRequestTextview;
    /**
     * Shared by all instances and overwritten on each onCreateView.
     */
    public static Typeface sTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment out of the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the returned view is attached by the fragment manager.
        View rootView = inflater.inflate(R.layout.fragment_drawer_m_rental_submenu, container, false);
        // Created anew on every view build; getActivity() must be non-null here.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // Each id must exist in the layout, or the listener calls below throw
        // NullPointerException.
        mOfferImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_offer);
        mRequestImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_request);

        mOfferTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_offer_textview);
        mRequestTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_request_textview);

        mOfferTextview.setTypeface(sTypeface);
        mRequestTextview.setTypeface(sTypeface);

        // Both icons share this listener, so onClick dispatches on their ids.
        mOfferImageview.setOnClickListener(this);
        mRequestImageview.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Any id other than offer or request falls to default.
        switch (view.getId()){
            case R.id.fragment_drawer_offer:
                break;
            case R.id.fragment_drawer_request:
                break;
            default:
                break;
        }
    }
}
