/*
 * Builds the locate drawer submenu. onCreateView inflates its layout, loads the Cairo font into a
 * static field and sets it on six labels. It then registers this fragment as click listener of six
 * icons. onClick switches on the tapped icon's id, with one case for each of the six. The view
 * fields hold references only after onCreateView has run.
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

/**
 * A single instance serves as listener for all six icons.
 */
public class LocateSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Clickable icons; the storage icon uses the fragment_drawer_locate_storage id, which is the
     * one onClick matches.
     */
    private ImageView mStoreImageview,mMarketImageview,mKVKImageview,mDealerImageview,
            mResearchStationImageview,mStorageImageview;
    /**
     * Labels that receive only the font; taps on them do not reach onClick.
     */
    private TextView mStoreTextview,mMarketTextview,mKVKTextview,mDealerTextview,
            mResearchStationTextview,mStorageTextview;
    /**
     * Static and public, so one value is shared across instances and any new view creation
     * replaces it.
     */
    public static Typeface sTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment's entries out of the activity's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned unattached; the fragment manager adds it to container.
        View rootView = inflater.inflate(R.layout.fragment_drawer_locate_submenu, container, false);
        // A new Typeface is read from assets each time the view is built; this needs an attached
        // activity.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // If an id is absent from the layout the field stays null and the listener registration
        // below throws NullPointerException.
        mStoreImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_store);
        mMarketImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_market);
        mKVKImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_kvk);
        mDealerImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_dealer);
        mResearchStationImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_research_station);
        mStorageImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_locate_storage);

        mStoreTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_store_textview);
        mMarketTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_market_textview);
        mKVKTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_kvk_textview);
        mDealerTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_dealer_textview);
        mResearchStationTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_research_station_textview);
        mStorageTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_locate_storage_textview);

        // Must come after the font load above so each label gets the freshly created Typeface.
        mStoreTextview.setTypeface(sTypeface);
        mMarketTextview.setTypeface(sTypeface);
        mKVKTextview.setTypeface(sTypeface);
        mDealerTextview.setTypeface(sTypeface);
        mResearchStationTextview.setTypeface(sTypeface);
        mStorageTextview.setTypeface(sTypeface);

        // All six icons report to this fragment's onClick, which separates them by view id.
        mStoreImageview.setOnClickListener(this);
        mMarketImageview.setOnClickListener(this);
        mKVKImageview.setOnClickListener(this);
        mDealerImageview.setOnClickListener(this);
        mResearchStationImageview.setOnClickListener(this);
        mStorageImageview.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each case matches one icon id registered above; other ids go to default.
        switch (view.getId()){
            case R.id.fragment_drawer_store:
                break;
            case R.id.fragment_drawer_market:
                break;
            case R.id.fragment_drawer_kvk:
                break;
            case R.id.fragment_drawer_dealer:
                break;
            case R.id.fragment_drawer_research_station:
                break;
            case R.id.fragment_drawer_locate_storage:
                break;
            default:
                break;
        }
    }
}
