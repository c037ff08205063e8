/*
 * Hosts a two-tab screen that switches between a fixed-deposit form and a withdrawal form inside
 * its own frame. onCreateView inflates the layout with FarmerDiaryTheme applied, adds the "Fixed
 * Deposit" and "Withdraw" tabs, and shows FixedDeposit straight away before listening for tab
 * selection. Each selection creates a new fragment and swaps it in through the child fragment
 * manager, with no back stack entry.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;

public class FixedDepositWithdraw extends Fragment {

    TabLayout tabLayout;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // The supplied inflater is not used. A clone bound to the themed context is used instead,
        // so the layout picks up FarmerDiaryTheme.
        LayoutInflater localinflater = getActivity().getLayoutInflater().cloneInContext(ctw);//Ensure our theme gets applied
        rootView = localinflater.inflate(R.layout.fragment_fixed_deposit_withdraw, container, false);

        FrameLayout simpleFrameLayout = rootView.findViewById(R.id.simpleFrameLayout_FixedDepositWithdraw);
        tabLayout = rootView.findViewById(R.id.simpleTabLayout_FixedDepositWithdraw);

        // Tab positions follow the order of addTab calls: "Fixed Deposit" is 0 and "Withdraw" is
        // 1, matching the switch below.
        TabLayout.Tab firstTab = tabLayout.newTab();

        firstTab.setText("Fixed Deposit");
        tabLayout.addTab(firstTab);


        TabLayout.Tab secondTab = tabLayout.newTab();

        secondTab.setText("Withdraw");
        tabLayout.addTab(secondTab);

        // Adding the first tab selects it before the listener exists, so no onTabSelected call
        // fires for it. This direct load fills the frame at start.
        loadFragment(new FixedDeposit());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions other than 0 and 1 load nothing. Each selection builds a new fragment,
                // so the form opens fresh rather than resuming earlier input.
                switch (position) {
                    case 0:
                        loadFragment(new FixedDeposit());
                        break;

                    case 1:
                        loadFragment(new Withdraw_Transaction());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab keeps the fragment already shown.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        return rootView;
    }

    /**
     * Uses the child manager so the forms live inside this fragment's frame. No addToBackStack is
     * called, so switching tabs creates no Back steps.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.simpleFrameLayout_FixedDepositWithdraw, fragment);
        fragmentTransaction.commit();
    }

}
