/*
 * Builds the labour drawer submenu. onCreateView inflates the layout and loads the Cairo font from
 * assets into a static field. It then applies that font to six text labels and registers this
 * fragment as the click listener of six icon images. Taps arrive in onClick, which switches on the
 * tapped view's id. The icon and label fields are filled only during onCreateView, so they are
 * null before the view exists.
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
 * Implements View.OnClickListener so that one instance handles taps from all six icons.
 */
public class LabourSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Icons that receive clicks; each pairs with the label of the matching name below.
     */
    private ImageView mLabourEnrolmentImageview,mAttendanceImageview,mTalkToLabourImageview,
            mLabourPaymentImageview,mAdvancePaymentImageview,mSettingsImageview;
    /**
     * Labels that only get the font; no listener is set on them, so taps on the text are not
     * routed to onClick.
     */
    private TextView mLabourEnrolmentTextview,mAttendanceTextview,mTalkToLabourTextview,
            mLabourPaymentTextview,mAdvancePaymentTextview,mSettingsTextview;
    /**
     * Static, so it is shared by every instance of this class and overwritten whenever any
     * instance builds its view; it stays null until the first onCreateView.
     */
    public static Typeface sTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment from adding items to the host activity's options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself; passing true would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_drawer_labour_submenu, container, false);
        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // a new Typeface object is created from the asset on every view creation.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // Each id must exist in the inflated layout, otherwise findViewById returns null and the
        // setOnClickListener call below throws NullPointerException.
        mLabourEnrolmentImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_labour_enrolment);
        mAttendanceImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_attendance);
        mTalkToLabourImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_talk_to_labour);
        mLabourPaymentImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_labour_payment);
        mAdvancePaymentImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_advance_payment);
        mSettingsImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_setting);

        mLabourEnrolmentTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_labour_enrolment_textview);
        mAttendanceTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_attendance_textview);
        mTalkToLabourTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_talk_to_labour_textview);
        mLabourPaymentTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_labour_payment_textview);
        mAdvancePaymentTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_advance_payment_textview);
        mSettingsTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_setting_textview);

        // Runs after sTypeface is assigned above, so the labels get the font just loaded, not
        // whatever another instance stored earlier.
        mLabourEnrolmentTextview.setTypeface(sTypeface);
        mAttendanceTextview.setTypeface(sTypeface);
        mTalkToLabourTextview.setTypeface(sTypeface);
        mLabourPaymentTextview.setTypeface(sTypeface);
        mAdvancePaymentTextview.setTypeface(sTypeface);
        mSettingsTextview.setTypeface(sTypeface);

        // Passing this routes all six icons to the single onClick below, which tells them apart by
        // view id.
        mLabourEnrolmentImageview.setOnClickListener(this);
        mAttendanceImageview.setOnClickListener(this);
        mTalkToLabourImageview.setOnClickListener(this);
        mLabourPaymentImageview.setOnClickListener(this);
        mAdvancePaymentImageview.setOnClickListener(this);
        mSettingsImageview.setOnClickListener(this);

        return rootView;
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            default:
                break;
        }
    }
}
