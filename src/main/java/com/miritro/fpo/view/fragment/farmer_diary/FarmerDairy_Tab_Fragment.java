/*
 * Hosts four farmer-diary pages (daily activities, transactions, storage, reports) in a ViewPager
 * linked to a TabLayout, and keeps HomeActivity's toolbar title in step with the selected tab.
 * onCreate loads all income records into a static list that other code can read. onCreateView
 * builds the pager, opens the tab stored in Dashboard_Fragment.f_dairy_currentViewPagerItem, and
 * applies the theme colour and app typeface. The page order in setupViewPager must match the
 * index-to-title chains in onCreateView and in the tab listener.
 */
package com.miritro.fpo.view.fragment.farmer_diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeTransactionDto;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.Reports.ReportListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.ListDailyActivities;
import com.miritro.fpo.view.fragment.farmer_diary.storage.ListStorageDeposit;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;

import java.util.ArrayList;
import java.util.List;

public class FarmerDairy_Tab_Fragment extends Fragment {

    View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;

    /**
     * Static, so it is shared across the process. Each onCreate replaces the whole reference
     * rather than appending to it.
     */
    public static List<IncomeTransactionDto> incomeTransactionDtoList = new ArrayList<>();

    /**
     * Walks the TabLayout's first child (the strip holding the tab views) and sets the app
     * typeface on every TextView inside each tab. The tabs must already exist, so this runs after
     * setupWithViewPager.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FPOApplication._TypeFace);
                }
            }
        }
    }

    private ViewPagerAdapter adapter;

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager, so the pages are owned by this fragment and not by the
        // activity.
        adapter = new FarmerDairy_Tab_Fragment.ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ListDailyActivities(), AppStrings._DairyActivities);
        adapter.addFragment(new Transaction_ExpandableListview_Fragment(), AppStrings._Transaction);
        adapter.addFragment(new ListStorageDeposit(), AppStrings._Storage);
        adapter.addFragment(new ReportListFragment(), AppStrings._Report);
        viewPager.setAdapter(adapter);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Keeps the pages and their titles in two lists added in step by addFragment, so position n
     * has page n and title n.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells the ViewPager that every page has changed whenever
            // notifyDataSetChanged is called, so all pages are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the view exists, so the income list is loaded before any page is created.
        incomeTransactionDtoList = IncomeDatabase.getAllData();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_farmer_dairy, container, false);
        try {

            viewPager = rootView.findViewById(R.id.viewpager);
            // With four pages, a limit of 4 keeps every other page alive, so switching tabs does
            // not destroy and recreate page views.
            viewPager.setOffscreenPageLimit(4);
            setupViewPager(viewPager);

            tabLayout = rootView.findViewById(R.id.tabs);

            // Creates one tab per adapter page from getPageTitle. It must come after
            // setupViewPager has set the adapter.
            tabLayout.setupWithViewPager(viewPager);

            // Reopens the tab index saved in Dashboard_Fragment and scrolls to it smoothly.
            viewPager.setCurrentItem(Dashboard_Fragment.f_dairy_currentViewPagerItem, true);

            tabLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
            // _FragmentThemeColor is used both as a background resource and as a colour resource
            // id passed to getColor.
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(PublicVariables._FragmentThemeColor));

            changeTabsFont();

            // Values 0 to 3 set the matching title. Any other value leaves the toolbar text as it
            // was.
            int TabPosition = Dashboard_Fragment.f_dairy_currentViewPagerItem;

            if (TabPosition == 0) {
                HomeActivity._ToolbarTextview.setText(AppStrings._DairyActivities);
            } else if (TabPosition == 1) {
                HomeActivity._ToolbarTextview.setText(AppStrings._Transaction);
            } else if (TabPosition == 2) {
                HomeActivity._ToolbarTextview.setText(AppStrings._Storage);
            } else if (TabPosition == 3) {
                HomeActivity._ToolbarTextview.setText(AppStrings._Report);
            }

            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            // Updates the toolbar title only when a tab changes. The initial title comes from the
            // block above, because selecting the starting tab happens before this listener is
            // attached.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        HomeActivity._ToolbarTextview.setText(AppStrings._DairyActivities);
                    } else if (tab.getPosition() == 1) {
                        HomeActivity._ToolbarTextview.setText(AppStrings._Transaction);
                    } else if (tab.getPosition() == 2) {
                        HomeActivity._ToolbarTextview.setText(AppStrings._Storage);
                    } else if (tab.getPosition() == 3) {
                        HomeActivity._ToolbarTextview.setText(AppStrings._Report);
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

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
