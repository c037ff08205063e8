/*
 * Hosts Loanreceipt and LoanRepayment as swipeable pages with matching tabs. init reads the
 * incoming arguments into static fields, and onCreate resets those fields first. The static
 * PageAdapter reads the same fields to hand this fragment's arguments only to the page at the
 * requested position. A back-key press replaces this screen with
 * Transaction_ExpandableListview_Fragment after popping the back stack. Because the pager and the
 * argument fields are static, they are shared by every instance, so the call order onCreate, then
 * onCreateView, then init keeps each new instance from seeing stale values.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment;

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

public class ReceiptAndRepayment_viewpager extends Fragment {
    /**
     * Static so it can be reached without an instance; onDestroyView clears it only when it still
     * points at this instance's pager.
     */
    public static ViewPager viewPager;
    public TabLayout tabLayout;
    private View view;
    /**
     * These three are static because the nested static PageAdapter has no reference to the outer
     * fragment and reads them directly.
     */
    public static int getID;
    private static int tab_position;
    private static Bundle getArguments_bundle;

    public ReceiptAndRepayment_viewpager()
    {

    }

    private void init()
    {
        viewPager = (ViewPager) view.findViewById(R.id.receipt_and_repayment_view_pager);
        // With only two pages, a limit of 2 keeps both pages alive while the user swipes, so
        // neither is recreated.
        viewPager.setOffscreenPageLimit(2);
        // Without arguments, tab_position stays 0 from onCreate, so the first page shows. Missing
        // keys in a present bundle also read as 0.
        if (getArguments() != null)
        {
            getArguments_bundle = getArguments();
            tab_position = getArguments().getInt("position");
            getID = getArguments().getInt("id");

        }

        // The adapter must be set before setCurrentItem has pages to move to. setupWithViewPager
        // comes after, so the tabs take their titles from getPageTitle.
        setupViewPager(viewPager);
        viewPager.setCurrentItem(tab_position, true);
        tabLayout = (TabLayout) view.findViewById(R.id.receipt_and_repayment_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // The root view needs focus in touch mode to receive key events through the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The key-down is consumed without acting, and the work runs on key-up, so one
                    // press triggers the navigation only once.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    Dashboard_Fragment.f_dairy_currentViewPagerItem = 1;
                    Fragment fragment = new Transaction_ExpandableListview_Fragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Pops the back stack, then replaces frame_container with a new list fragment
                    // using the given enter and exit animations.
                    fragmentManager.popBackStack();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
                    fragmentTransaction.replace(R.id.frame_container, fragment);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.commit();
                    return true;

                } else {
                    // Keys other than back are left for other handlers.
                    return false;
                }
            }
        });

    }

    private void setupViewPager(ViewPager viewPager)
    {
        System.out.println("---------------setupViewPager -----------------");
        // The child fragment manager nests the pages inside this fragment, so they go away with
        // it.
        PageAdapter adapter = new PageAdapter(getChildFragmentManager());
        // Insertion order fixes page positions: 0 is Loanreceipt and 1 is LoanRepayment. These
        // positions are what the "position" argument selects.
        adapter.addFragment(new Loanreceipt(), AppStrings._LoanReceipt);
        adapter.addFragment(new LoanRepayment(), AppStrings._LoanRepayment);
        viewPager.setAdapter(adapter);

    }

    /**
     * Keeps two parallel lists, with the fragment and its title at the same index. Pages are only
     * created through addFragment.
     */
    public static class PageAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public PageAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Both lists grow together, so index i always pairs a page with its title.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        @Override
        public Fragment getItem(int position) {
            System.out.println("-------------- Fragment bgetItem() -----------");
            Log.e("Tab pos  = ",""+tab_position);
            Log.e("position  =  ",""+position);
            // Only the page at tab_position gets the original argument bundle. For example,
            // arguments with position=1 and id=7 give LoanRepayment that whole bundle, while
            // Loanreceipt gets none.
            Fragment mFragment = mFragmentList.get(position);
            if (getArguments_bundle != null && tab_position == position) {
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("position", getID);
                mFragment.setArguments(getArguments_bundle);
            }
                return mFragmentList.get(position);


        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the same index as the page in getItem, so the tabs line up with
            // the pages.
            return mFragmentTitleList.get(position);
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics outlive any single instance, so they are zeroed here to keep a previous
        // instance's arguments from reaching this one's pages.
        getID=0;
        tab_position=0;
        getArguments_bundle=null;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        view = localInflater.inflate(R.layout.receipt_and_repayment_viewpager, container, false);
        // Any exception from init is printed and the partly set up view is still returned.
        try {
            init();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compares identity with this view's pager, so a newer instance that has already replaced
        // the static reference keeps it.
        if (view != null && viewPager == view.findViewById(R.id.receipt_and_repayment_view_pager)) {
            viewPager = null;
        }
    }

}
