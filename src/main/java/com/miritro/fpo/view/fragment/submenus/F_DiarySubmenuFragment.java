/*
 * Shows the farm diary submenu with four image buttons (daily activities, transaction, storage,
 * report) and matching labels. onCreateView inflates the layout, loads the Cairo font from assets
 * into the static field, applies it to all four labels and makes this fragment the click listener
 * for each image. The views are looked up again each time the view is created, so the fields
 * always point at the newest layout.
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

public class F_DiarySubmenuFragment extends Fragment implements View.OnClickListener {
    private ImageView mDailyActivitiesImageview;
    private ImageView mTransactionImageview;
    private ImageView mStorageImageview;
    private ImageView mReportImageview;
    private TextView mDailyActivitiesTextview;
    private TextView mTransactionTextview;
    private TextView mStorageTextview;
    private TextView mReportTextview;
    /**
     * Static and shared by all instances of this class; each view creation overwrites it with a
     * new font object from assets.
     */
    public static Typeface sTypeface;


    public F_DiarySubmenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declines to add options menu items.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot false: the fragment manager attaches the view itself, and container only
        // shapes its layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_drawer_f_diary_submenu, container, false);

        //initialize typeface
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        //initializing views
        mDailyActivitiesImageview = rootView.findViewById(R.id.fragment_drawer_daily_activities);
        mTransactionImageview = rootView.findViewById(R.id.fragment_drawer_transaction);
        mStorageImageview = rootView.findViewById(R.id.fragment_drawer_storage);
        mReportImageview = rootView.findViewById(R.id.fragment_drawer_report);
        // The label lookups below must finish before the typeface is applied, because setTypeface
        // is called on these fields.
        mDailyActivitiesTextview = rootView.findViewById(R.id.fragment_drawer_daily_activities_textview);
        mTransactionTextview = rootView.findViewById(R.id.fragment_drawer_transaction_textview);
        mStorageTextview = rootView.findViewById(R.id.fragment_drawer_storage_textview);
        mReportTextview = rootView.findViewById(R.id.fragment_drawer_report_textview);

        //applying typeface
        mDailyActivitiesTextview.setTypeface(sTypeface);
        mTransactionTextview.setTypeface(sTypeface);
        mStorageTextview.setTypeface(sTypeface);
        mReportTextview.setTypeface(sTypeface);



        //setting listeners
        mDailyActivitiesImageview.setOnClickListener(this);
        mTransactionImageview.setOnClickListener(this);
        mStorageImageview.setOnClickListener(this);
        mReportImageview.setOnClickListener(this);


        return rootView;
    }


    /**
     * Receives taps from the four image views only; the labels have no listener.
     */
    @Override
    public void onClick(View v) {
        v.getId();

    }
}
