/*
 * Hosts the storage deposit and withdraw pages in a two-tab ViewPager and opens on the tab named
 * in its arguments. The arguments are kept in static fields so that the static nested PageAdapter
 * can pass the whole bundle to the page at that tab. onCreate clears these fields before
 * onCreateView runs init, so an open without arguments starts on tab 0 with no bundle. The toolbar
 * title follows the selected tab, and the back key swaps the screen for ListStorageDeposit.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;

import java.util.ArrayList;
import java.util.List;

public class Storage_Viewpager_Fragment extends Fragment {
    public TabLayout tabLayout;
    /**
     * Static, so it can outlive the view; onDestroyView sets it back to null.
     */
    public static ViewPager viewPager;
    private View view;
    /**
     * Group position taken from the "id" argument; 0 when none was given.
     */
    public static int getID=0;
    private static int tab_position=0;
    private static Bundle getArguments_bundle=null;

    private void init() {
        viewPager = view.findViewById(R.id.storage_view_pager);
        // A limit of 2 covers both pages, so neither page is destroyed while the pager shows the
        // other.
        viewPager.setOffscreenPageLimit(2);

        if (this.getArguments() != null) {
            getArguments_bundle=this.getArguments();
            tab_position = this.getArguments().getInt("position");
            getID = this.getArguments().getInt("id");

        }
        // The adapter must be set before setCurrentItem, or the pager has no pages to move to. A
        // tab_position of 1 opens the withdraw page.
        setupViewPager(viewPager);
        viewPager.setCurrentItem(tab_position,true);

        // setupWithViewPager selects the tab that matches the pager's current item, so the check
        // below reads the tab chosen from the arguments.
        tabLayout = view.findViewById(R.id.storage_tabs);
        tabLayout.setupWithViewPager(viewPager);

        //SET TOOLBAR HEADER FROM THE SELECTED TAB
        if(tabLayout.getSelectedTabPosition()==0){
            HomeActivity._ToolbarTextview.setText(AppStrings._Deposit);
        }else if(tabLayout.getSelectedTabPosition()==1){
            HomeActivity._ToolbarTextview.setText(AppStrings._Withdraw);
        }

        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // HELP TO CLICK LISTENER FOR TABLAYOUT SELCTED ITEM
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition()==0){
                    HomeActivity._ToolbarTextview.setText(AppStrings._Deposit);
                }else if(tab.getPosition()==1){
                    HomeActivity._ToolbarTextview.setText(AppStrings._Withdraw);
                }
                HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-up event acts. The key-down event is consumed so that the press
                    // is not also handled elsewhere.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Sets this dashboard field to 2, pops the back stack entry, then replaces the
                    // container with ListStorageDeposit without adding a new back stack entry.
                    Dashboard_Fragment.f_dairy_currentViewPagerItem=2;

                    ListStorageDeposit deposit = new ListStorageDeposit();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fm.popBackStack();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
                    transaction.replace(R.id.frame_container, deposit);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    private void setupViewPager(ViewPager viewPager) {
        System.out.println("---------------setupViewPager -----------------");
        // The child fragment manager is used because the pages live inside this fragment.
        PageAdapter adapter = new PageAdapter(getChildFragmentManager());
        adapter.addFragment(new Deposit(), AppStrings._StorageDeposit);
        adapter.addFragment(new Withdraw(),AppStrings._StorageWithdraw);

        viewPager.setAdapter(adapter);
    }

    public static class PageAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public PageAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Pages and titles sit in two parallel lists, so index i of each belongs to the same tab.
         * The order of the addFragment calls fixes the tab order.
         */
        public void addFragment(Fragment fragment, String title) {

            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            System.out.println("-------------- Fragment bgetItem() -----------");
            Log.e("Tab pos  = ", "" + tab_position);
            Log.e("position  =  ", "" + position);
            fragment = mFragmentList.get(position);
            // Only the page at tab_position receives the argument bundle, so the record being
            // edited reaches Deposit or Withdraw but not both. Each position always returns its
            // same pre-built instance.
            if (getArguments_bundle != null && tab_position == position) {
                fragment.setArguments(getArguments_bundle);
            }
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this reset, these static values would keep the tab and bundle from an earlier
        // instance.
        getID=0;
        tab_position=0;
        getArguments_bundle=null;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through the farmer diary theme. The toolbar shows the storage
        // title until init replaces it with the tab title.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        HomeActivity._ToolbarTextview.setText(AppStrings._Storage);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        view = localInflater.inflate(R.layout.fragment_storage_viewpager, container, false);

        // A failure in init is printed, and the partly set-up view is still returned.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager = null;
    }
}
