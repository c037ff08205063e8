/*
 * Hosts the loan forms under a two-tab strip, "Loan Issue" at index 0 and "Loan Return" at index
 * 1. The strip is built by hand, and each tab swaps a new LoanIssue or LoanReturn into a frame
 * inside this fragment. LoanIssue is loaded before the listener is attached, so the screen opens
 * on the first tab. Reselecting a tab does nothing.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;

public class LoanIssueAndReturn extends Fragment {

    public static int getLoanIssueANdReturnID;

    View rootView;
    TabLayout tabLayout;

    public LoanIssueAndReturn() {
        // Required empty public constructor
    }

    /**
     * Uses the child manager, so the form lives inside this fragment's frame. It is not added to
     * the back stack, so pressing back does not step between tabs.
     */
    public void loadFragment(Fragment nf) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.simpleFrameLayout_LoanIssuereturn_, nf);
        transaction.commit();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with a copy of the activity's inflater set to FarmerDiaryTheme,
        // so these views take that theme; the inflater given to onCreateView is not used.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);

        LayoutInflater inflater_new = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = inflater_new.inflate(R.layout.fragment_loan_issue_and_return, container, false);

        FrameLayout frameLayout_ = rootView.findViewById(R.id.simpleFrameLayout_LoanIssuereturn_);

        tabLayout = rootView.findViewById(R.id.simpleTabLayout_LoanIssuereturn);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("Loan Issue");
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("Loan Return");
        tabLayout.addTab(tab2);

        // A fresh instance is created on every load, so switching tabs discards any unsaved input
        // on the previous form.
        loadFragment(new LoanIssue());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                switch (position) {
                    case 0:
                        loadFragment(new LoanIssue());
                        break;
                    case 1:
                        loadFragment(new LoanReturn());

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return rootView;
    }
}
