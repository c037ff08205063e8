/*
 * Shows a list of labour menu entries and swaps in the matching labour screen when one is tapped.
 * onCreateView inflates the layout into the rootView field and then calls init. init looks up
 * seven text labels and seven timeline markers, styles each marker, sets the shared font on the
 * labels and hides the markers. Taps on a label reach onClick, which maps the label id to a new
 * fragment instance and hands it to replaceFragment. That method clears HomeActivity's static
 * container and puts the new fragment into frame_container, recording the change on the back
 * stack.
 */
package com.miritro.fpo.view.fragment.submenus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.timeline.LineType;
import com.miritro.fpo.timeline.TimelineView;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.AdvancePaymentFragment;
import com.miritro.fpo.view.fragment.labour.AttendanceFragment;
import com.miritro.fpo.view.fragment.labour.EnrollmentFragment;
import com.miritro.fpo.view.fragment.labour.LabourPaymentFragment;
import com.miritro.fpo.view.fragment.labour.ReportFragment;
import com.miritro.fpo.view.fragment.labour.SettingFragment;
import com.miritro.fpo.view.fragment.labour.TalkToLabourFragment;

/**
 * Acts as the click listener for all seven labels, so one onClick handles every menu entry.
 */
public class Labour_Submenu_list_Fragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before init runs; init reads it, so calling init earlier would throw
     * NullPointerException.
     */
    View rootView;

    /**
     * Package-private labels; these, not the timeline markers, receive the clicks.
     */
    TextView labourEnrolmentTextview, labourAttendanceTextview, talkToLabourTextview,
            labourPaymentTextview, advancePaymentTextview, labourSettingsTextview, labourReportTextview;

    /**
     * Timeline markers, one per label; init configures them and then makes them invisible.
     */
    TimelineView timelineEnrolment, timelineAttendance, timelineTalkToLabour,
            timelinePayment, timelineAdvancePayment, timelineSettings, timelineReport;


    /**
     * Requires rootView to be inflated and the fragment to be attached, since it calls
     * getActivity() and getResources().
     */
    private void init() {

        // No cast is needed because findViewById is generic and infers TextView from the field
        // type.
        labourEnrolmentTextview = rootView.findViewById(R.id.labour_enrolment_textview);
        labourAttendanceTextview = rootView.findViewById(R.id.labour_attendance_textview);
        talkToLabourTextview = rootView.findViewById(R.id.talk_to_labour_menu_list_textview);
        labourPaymentTextview = rootView.findViewById(R.id.labour_payment_textview);
        advancePaymentTextview = rootView.findViewById(R.id.advance_payment_textview);
        labourSettingsTextview = rootView.findViewById(R.id.labour_settings_textview);
        labourReportTextview = rootView.findViewById(R.id.labour_report_textview);

        // Each marker gets the ic_profile drawable, the profile colour in setMarker and again
        // through setMarkerColor, and a start line of type ONLYONE; the same steps repeat for all
        // seven markers.
        timelineEnrolment = (TimelineView) rootView.findViewById(R.id.time_marker_labour_enrolment);
        timelineEnrolment.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineEnrolment.setMarkerColor(getResources().getColor(R.color.profile));
        timelineEnrolment.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelineAttendance = (TimelineView) rootView.findViewById(R.id.time_marker_labour_attendance);
        timelineAttendance.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineAttendance.setMarkerColor(getResources().getColor(R.color.profile));
        timelineAttendance.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelineTalkToLabour = (TimelineView) rootView.findViewById(R.id.time_marker_talk_to_labour);
        timelineTalkToLabour.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineTalkToLabour.setMarkerColor(getResources().getColor(R.color.profile));
        timelineTalkToLabour.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelinePayment = (TimelineView) rootView.findViewById(R.id.time_marker_labour_payment);
        timelinePayment.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelinePayment.setMarkerColor(getResources().getColor(R.color.profile));
        timelinePayment.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelineAdvancePayment = (TimelineView) rootView.findViewById(R.id.time_marker_advance_payment);
        timelineAdvancePayment.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineAdvancePayment.setMarkerColor(getResources().getColor(R.color.profile));
        timelineAdvancePayment.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelineSettings = (TimelineView) rootView.findViewById(R.id.time_marker_labour_settings);
        timelineSettings.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineSettings.setMarkerColor(getResources().getColor(R.color.profile));
        timelineSettings.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        timelineReport = (TimelineView) rootView.findViewById(R.id.time_marker_labour_report);
        timelineReport.setMarker(ContextCompat.getDrawable(getActivity(), R.drawable.ic_profile),
                getResources().getColor(R.color.profile));
        timelineReport.setMarkerColor(getResources().getColor(R.color.profile));
        timelineReport.setStartLine(R.color.colorPrimary, LineType.ONLYONE);


        // The font comes from SplashscreenActivity's static field instead of being loaded here; if
        // that field is null, TextView falls back to its default typeface.
        labourEnrolmentTextview.setTypeface(SplashscreenActivity.sTypeface);
        labourAttendanceTextview.setTypeface(SplashscreenActivity.sTypeface);
        talkToLabourTextview.setTypeface(SplashscreenActivity.sTypeface);
        labourPaymentTextview.setTypeface(SplashscreenActivity.sTypeface);
        advancePaymentTextview.setTypeface(SplashscreenActivity.sTypeface);
        labourSettingsTextview.setTypeface(SplashscreenActivity.sTypeface);
        labourReportTextview.setTypeface(SplashscreenActivity.sTypeface);

        // Listeners go on the labels, so a tap on a label's area reaches onClick carrying that
        // label's id.
        labourEnrolmentTextview.setOnClickListener(this);
        labourAttendanceTextview.setOnClickListener(this);
        talkToLabourTextview.setOnClickListener(this);
        labourPaymentTextview.setOnClickListener(this);
        advancePaymentTextview.setOnClickListener(this);
        labourSettingsTextview.setOnClickListener(this);
        labourReportTextview.setOnClickListener(this);

        // INVISIBLE, unlike GONE, keeps each marker's space in the layout, so the labels sit where
        // they would with the markers shown.
        timelineEnrolment.setVisibility(View.INVISIBLE);
        timelineAttendance.setVisibility(View.INVISIBLE);
        timelineTalkToLabour.setVisibility(View.INVISIBLE);
        timelinePayment.setVisibility(View.INVISIBLE);
        timelineAdvancePayment.setVisibility(View.INVISIBLE);
        timelineSettings.setVisibility(View.INVISIBLE);
        timelineReport.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned to the field rather than a local because init reads rootView.
        rootView = inflater.inflate(R.layout.fragment_labour_menu_list, container, false);

        // Must follow the inflate above, since every lookup in init searches rootView.
        init();
        return rootView;
    }


    @Override
    public void onClick(View v) {

        // Stays null when the tapped id matches no case, and the check below then skips the
        // transaction.
        Fragment fragment = null;

        // Example: tapping labour_report_textview creates a new ReportFragment, which
        // replaceFragment puts into frame_container. Each tap builds a fresh instance, so state
        // from an earlier visit is not carried over.
        switch (v.getId()) {
            case R.id.labour_enrolment_textview:
                fragment = new EnrollmentFragment();
                break;
            case R.id.labour_attendance_textview:
                fragment = new AttendanceFragment();
                break;
            case R.id.talk_to_labour_menu_list_textview:
                fragment = new TalkToLabourFragment();
                break;
            case R.id.labour_payment_textview:
                fragment = new LabourPaymentFragment();
                break;
            case R.id.advance_payment_textview:
                fragment = new AdvancePaymentFragment();
                break;
            case R.id.labour_settings_textview:
                fragment = new SettingFragment();
                break;
            case R.id.labour_report_textview:
                fragment = new ReportFragment();
                break;

            default: {
                break;
            }
        }

        if (fragment != null) {
            replaceFragment(fragment);
        }


    }


    /**
     * Public, so other code can push any fragment through the same animated swap that is recorded
     * on the back stack.
     */
    public void replaceFragment(Fragment fragment) {

        // Clears HomeActivity's static container before the transaction; if that field is null,
        // this line throws NullPointerException.
        HomeActivity.mContainer.removeAllViews();

        // getActivity() returns null once the fragment is detached, so this must run while it is
        // attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Set before replace because custom animations apply only to operations added after them
        // in the same transaction; right_to_left_in plays on the incoming fragment and
        // right_to_left_out on the outgoing one.
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Records the transaction with no name, so pressing Back pops it and restores the fragment
        // previously in frame_container.
        ft.addToBackStack(null);
        // commit schedules the transaction rather than running it at once, and throws
        // IllegalStateException if called after the activity has saved its state.
        ft.commit();
    }

}
