/*
 * Shows the reports screen as a tab bar with Daily, Weekly, Monthly and Yearly tabs above a frame.
 * Whenever a tab is selected, it swaps a new report fragment for that period into the frame. The
 * report fragments live in this fragment's child fragment manager, so each replace leaves one
 * report in the frame. It also sets the title on the toolbar shared through HomeActivity, and
 * clears two static flags when created.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;

public class DisplayReports extends Fragment {

    View reportsRootView;
    TabLayout reportsTabLayout;
    /**
     * Public static flags that onCreate resets to false each time a DisplayReports is created; any
     * class can read them through the class name.
     */
    public static boolean _IsWeeklyReport, _IsMonthlyReport;
    /**
     * Runs on the child fragment manager, so the report fragments are removed together with this
     * fragment. replace removes the report currently in the frame before adding the new one.
     */
    private void loadFragment(FragmentActivity activity, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.simpleReportsFrameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _IsWeeklyReport = false;
        _IsMonthlyReport = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        reportsRootView = inflater.inflate(R.layout.fragment_display_reports, container, false);
        FrameLayout simpleReportsFrameLayout = (FrameLayout) reportsRootView.findViewById(R.id.simpleReportsFrameLayout);
        reportsTabLayout = (TabLayout) reportsRootView.findViewById(R.id.simpleReportsTabLayout);

        HomeActivity._ToolbarTextview.setText(AppStrings._Report);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        TabLayout.Tab tabDaily = reportsTabLayout.newTab();
        tabDaily.setText(AppStrings._Daily);
        reportsTabLayout.addTab(tabDaily);
        // This selection happens before the listener below is attached, so it does not reach
        // onTabSelected.
        tabDaily.select();

        TabLayout.Tab tabWeekly = reportsTabLayout.newTab();
        tabWeekly.setText(AppStrings._Weekly);
        reportsTabLayout.addTab(tabWeekly);

        TabLayout.Tab tabMonthly = reportsTabLayout.newTab();
        tabMonthly.setText(AppStrings._Monthly);
        reportsTabLayout.addTab(tabMonthly);

        TabLayout.Tab tabYearly = reportsTabLayout.newTab();
        tabYearly.setText(AppStrings._Yearly);
        reportsTabLayout.addTab(tabYearly);

        // The daily report has to be loaded here directly because the tab selection above
        // triggered no listener.
        loadFragment(getActivity(),new DailyReport());

        reportsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added: 0 daily, 1 weekly, 2 monthly and
                // 3 AnnualReport. Each selection builds a new fragment, and any other position
                // loads nothing.
                switch (tab.getPosition()) {
                    case 0:

                        loadFragment(getActivity(),new DailyReport());

                        break;

                    case 1:

                        loadFragment(getActivity(),new WeeklyReport());

                        break;

                    case 2:

                        loadFragment(getActivity(),new MonthlyReport());

                        break;
                    case 3:

                        loadFragment(getActivity(),new AnnualReport());

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already open does nothing, so the current report is not
            // rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        return reportsRootView;
    }
}
