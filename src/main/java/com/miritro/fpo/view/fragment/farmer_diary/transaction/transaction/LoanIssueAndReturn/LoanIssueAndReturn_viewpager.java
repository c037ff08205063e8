/*
 * Shows the LoanIssue and LoanReturn forms as two swipeable pages with linked tabs. The arguments
 * "position" and "id" choose the starting page and are handed on to that page alone. They are kept
 * in static fields because the static nested PageAdapter reads them in getItem; onCreate clears
 * those fields for each new instance. A key listener on the root view catches the back key and
 * returns to Transaction_ExpandableListview_Fragment.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn;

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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;

import java.util.ArrayList;
import java.util.List;

public class LoanIssueAndReturn_viewpager extends Fragment {

    /**
     * Static state shared with PageAdapter; it lasts across instances until onCreate clears it.
     */
    public static int getID = 0;

    private View view;
    public static ViewPager viewPager;
    public TabLayout tabLayout;
    private static int tab_position = 0;
    private static Bundle getArguments_bundle = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting here stops a previous screen's id, page or bundle from reaching a form when
        // this one opens without arguments.
        getID = 0;
        tab_position = 0;
        getArguments_bundle = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);

        LayoutInflater inflater_new = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        view = inflater_new.inflate(R.layout.loan_issue_and_return_viewpager, container, false);
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    private void init() {
        viewPager = view.findViewById(R.id.loan_issue_and_return_view_pager);
        // With only two pages, a limit of 2 keeps both forms alive while swiping, so input on the
        // other page is kept.
        viewPager.setOffscreenPageLimit(2);
        if (getArguments() != null ){
            getArguments_bundle = getArguments();
            // Example: arguments {position: 1, id: 7} give tab_position 1 and getID 7, so the
            // pager opens on LoanReturn. A missing key reads as 0, which selects LoanIssue.
            tab_position = getArguments().getInt("position");
            getID = getArguments().getInt("id");
        }
        setupViewPager(viewPager);
        viewPager.setCurrentItem(tab_position,true);

        tabLayout = view.findViewById(R.id.loan_issue_and_return_tabs);
        tabLayout.setupWithViewPager(viewPager);

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The root view receives keys only while it has focus, which is why the two lines above
        // make it focusable in touch mode and request focus.
        view.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    // A key press sends a down and then an up event; consuming the down and acting
                    // only on the up makes the navigation run once.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }

                    Dashboard_Fragment.f_dairy_currentViewPagerItem = 1;
                    Fragment fragmentObject = new Transaction_ExpandableListview_Fragment();
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    // The current entry is popped, then the list fragment replaces the frame
                    // without a new back-stack entry.
                    manager.popBackStack();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
                    transaction.replace(R.id.frame_container, fragmentObject);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();

                    return true;

                } else {
                    // Every key other than back is passed on unhandled.
                    return false;
                }

            }
        } );

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference so it does not keep a destroyed view hierarchy.
        viewPager = null;
    }

    private void setupViewPager(ViewPager viewPager) {
        System.out.println("---------------setupViewPager -----------------");
        PageAdapter adapter = new PageAdapter(getChildFragmentManager());

        adapter.addFragment(new LoanIssue(), AppStrings._LoanIssue);
        adapter.addFragment(new LoanReturn(), AppStrings._LoanReturn);

        viewPager.setAdapter(adapter);
    }


    public static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public PageAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("-------------- Fragment bgetItem() -----------");


            Log.e("Tab pos  = ", ""+tab_position);
            Log.e("position  =  ", ""+position);


            Fragment selectedFragment = mFragmentList.get(position);
            if (getArguments_bundle != null) {

                // Only the page that was asked for gets the full incoming bundle; the other page
                // is created without arguments.
                if(tab_position==position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", getID);

                    selectedFragment.setArguments(getArguments_bundle);
                }
            }
            return mFragmentList.get(position);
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



}
