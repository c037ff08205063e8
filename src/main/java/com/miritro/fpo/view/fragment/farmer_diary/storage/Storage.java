/*
 * Hosts the storage screen's two tabs. It sets the toolbar title, adds a Deposit tab and a
 * Withdraw tab, and swaps the matching fragment into simpleFrameLayout through the child fragment
 * manager. Deposit is loaded directly at creation, because the tab listener is attached only after
 * the tabs are added.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;

public class Storage extends Fragment {
    View rootView;
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_storage, container, false);
        FrameLayout simpleFrameLayout = (FrameLayout) rootView.findViewById(R.id.simpleFrameLayout);
         tabLayout = (TabLayout) rootView.findViewById(R.id.simpleTabLayout);
        HomeActivity._ToolbarTextview.setText(AppStrings._Storage);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText("Deposit");
        tabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText("Withdraw");
        tabLayout.addTab(secondTab);
        // Needed because the listener below is not yet attached when the first tab is added, so it
        // is never called for the initial tab.
        loadFragment(new Deposit());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in which the tabs were added: 0 is Deposit and 1 is
                // Withdraw.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        loadFragment(new Deposit());
                        break;
                    case 1:
                        loadFragment(new Withdraw());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab keeps its fragment instead of loading a new one.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return rootView;
    }

    private void loadFragment(Fragment fragment) {
        // The child fragment manager ties the tab content to this fragment. replace drops the
        // previous tab's fragment, and nothing goes on the back stack, so Back does not step
        // through tabs.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.simpleFrameLayout, fragment);
        fragmentTransaction.commit();
    }

}
