/*
 * Shows two tabs over a frame and swaps a child fragment into that frame for whichever tab is
 * selected. The view is inflated under FarmerDiaryTheme, and Loanreceipt is loaded first. Each
 * later selection builds a fresh Loanreceipt or LoanRepayment and replaces the frame's content.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;

public class ReceiptAndRepayment extends Fragment {

    public static int getID;
    TabLayout tabLayout;
    View rootView;

    /**
     * Uses the child fragment manager, so the shown page lives inside this fragment's lifecycle,
     * and replace removes whatever page was there before. commit is asynchronous, so the swap
     * happens after this method returns.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.LoanReceiptRepayment_FrameLayout, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wrapping the activity in FarmerDiaryTheme and cloning the inflater with it makes the
        // inflated layout use that theme instead of the activity's own theme.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);

        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        rootView = localInflater.inflate(R.layout.fragment_receipt_and_repayment, container, false);

        FrameLayout frameLayout = (FrameLayout)rootView.findViewById(R.id.LoanReceiptRepayment_FrameLayout);

        tabLayout = (TabLayout) rootView.findViewById(R.id.LoanReceiptRepayment_TabLayout);
        // Tabs are added in this order, so position 0 is receipt and 1 is repayment, matching the
        // switch cases below.
        TabLayout.Tab tab= tabLayout.newTab();
        tab.setText("Loan Receipt");
        tabLayout.addTab(tab);

         tab = tabLayout.newTab();
        tab.setText("Loan Repayment");
        tabLayout.addTab(tab);

        // The listener is attached only after the tabs are added, so the first tab's initial
        // selection never reaches it; this call fills the frame for that first tab.
        loadFragment(new Loanreceipt());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every selection creates a new page instance, so state in the old page is lost.
                // Any position other than 0 or 1 changes nothing, and reselecting the current tab
                // also does nothing because onTabReselected is empty.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        loadFragment(new Loanreceipt());
                        break;
                    case 1:
                        loadFragment(new LoanRepayment());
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
