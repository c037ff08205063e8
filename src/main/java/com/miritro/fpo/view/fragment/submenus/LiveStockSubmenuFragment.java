/*
 * Builds the livestock drawer submenu. onCreateView inflates its layout and loads the Cairo font
 * into a static field shared by all instances. It sets that font on five labels and makes this
 * fragment the click listener of five icons. onClick receives taps from those icons and switches
 * on their ids, with one case per icon. All view fields are assigned only in onCreateView.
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
 * One instance listens to all five icons through the View.OnClickListener interface.
 */
public class LiveStockSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Overwritten with a freshly created Typeface by every onCreateView of any instance, and null
     * before the first one.
     */
    public static Typeface sTypeface;
    /**
     * Clickable icons; each of their ids appears as a case in onClick.
     */
    private ImageView mMaintenanceImageview,mDairyImageview,mTalkToDoctorImageview,
            mDiscussionImageview,mSellBuyImageview;
    /**
     * Labels only receive the font and have no listener.
     */
    private TextView mMaintenanceTextview,mDairyTextview,mTalkToDoctorTextview,
            mDiscussionTextview,mSellBuyTextview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes no options menu items.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_drawer_live_stock_submenu, container, false);
        // Needs an attached activity for getActivity().getAssets(); the path is relative to the
        // app's assets folder.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // A missing id yields null here and fails at the listener registration below with
        // NullPointerException.
        mMaintenanceImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_maintenance);
        mDairyImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_dairy);
        mTalkToDoctorImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_talk_to_doctor);
        mDiscussionImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_discussion);
        mSellBuyImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_sell_buy);

        mMaintenanceTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_maintenance_textview);
        mDairyTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_dairy_textview);
        mTalkToDoctorTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_talk_to_doctor_textview);
        mDiscussionTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_discussion_textview);
        mSellBuyTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_sell_buy_textview);

        // Runs after sTypeface is loaded above, so the labels never get the field's earlier value.
        mMaintenanceTextview.setTypeface(sTypeface);
        mDairyTextview.setTypeface(sTypeface);
        mTalkToDoctorTextview.setTypeface(sTypeface);
        mDiscussionTextview.setTypeface(sTypeface);
        mSellBuyTextview.setTypeface(sTypeface);

        // Using this rather than separate listener objects lets onClick dispatch on the ids below.
        mMaintenanceImageview.setOnClickListener(this);
        mDairyImageview.setOnClickListener(this);
        mTalkToDoctorImageview.setOnClickListener(this);
        mDiscussionImageview.setOnClickListener(this);
        mSellBuyImageview.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Matches the view id against the five icon ids registered above; any other view falls to
        // default.
        switch (view.getId()){
            case R.id.fragment_drawer_maintenance:
                break;
            case R.id.fragment_drawer_dairy:
                break;
            case R.id.fragment_drawer_talk_to_doctor:
                break;
            case R.id.fragment_drawer_discussion:
                break;
            case R.id.fragment_drawer_sell_buy:
                break;
            default:
                break;
        }
    }
}
