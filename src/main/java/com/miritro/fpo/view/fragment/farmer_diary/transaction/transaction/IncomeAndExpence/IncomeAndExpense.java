/*
 * Hosts two tabs, Income and Expense, in a ViewPager and opens on the tab the caller chose in the
 * arguments. onCreate resets the static fields. onCreateView then inflates the layout under the
 * farmer diary theme and calls init, which copies "position" and "id" from the arguments into
 * those statics, builds the adapter and selects the tab. PageAdapter, a static nested class, reads
 * the same statics in getItem so that only the selected tab receives the arguments. A back-key
 * listener on the root view replaces this screen with the transaction list.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;

import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpense extends Fragment {
    private View view;
    public TabLayout tabLayout;
    public static ViewPager viewPager;
    /**
     * Static state shared by every instance and by PageAdapter; it holds the latest arguments, so
     * onCreate resets it before init fills it again.
     */
    private static Bundle getArguments_bundle;
    private static int tab_position =0;
    public static int getID=0;
    private void init() {



        viewPager = view.findViewById(R.id.income_and_expense_view_pager);
        // With two pages, a limit of 2 keeps both tab fragments alive while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        if (getArguments()!=null) {
            getArguments_bundle=getArguments();
            tab_position = getArguments().getInt("position");
            getID=getArguments().getInt("id");
        }
        // The adapter is set after tab_position is read, because getItem compares against it, and
        // before setCurrentItem selects the page.
        setupViewPager(viewPager);
        viewPager.setCurrentItem(tab_position,true);



        tabLayout = view.findViewById(R.id.income_and_expense_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // The root view needs focus for its key listener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // The press event is consumed as well, so only the release runs the navigation
                    // below.
                    if( event.getAction() != KeyEvent.ACTION_UP ) return true;

                    Dashboard_Fragment.f_dairy_currentViewPagerItem=1;

                    Fragment newFragment = new com.miritro.fpo.view.fragment.farmer_diary.transaction
                            .transaction.Transaction_ExpandableListview_Fragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();

                    // Pops this screen off the back stack, then puts the transaction list into
                    // frame_container without adding that step to the back stack.
                    fm.popBackStack();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

                    transaction.replace(R.id.frame_container,newFragment);

                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();

                    return true;
                }
                return false;
            }
        } );

    }
    /*
     * Setting view pager
     * */
    private void setupViewPager(ViewPager viewPager) {
        System.out.println("---------------setupViewPager -----------------");

        // The child fragment manager ties the tab fragments to this fragment; pages are added in
        // order, so Income is position 0 and Expense is position 1, matching the positions that
        // DisplayIncomeAndExpenceFragment sends.
        PageAdapter myPagerAdapter = new PageAdapter(getChildFragmentManager());
        myPagerAdapter.addFragment(new Income(), AppStrings._Income);

            myPagerAdapter.addFragment(new Expense(), AppStrings._Expenses);

        viewPager.setAdapter(myPagerAdapter);

    }

    public static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public PageAdapter(FragmentManager manager) {
            super(manager);
        }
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

            // When arguments exist, the whole bundle goes only to the page whose index equals
            // tab_position; for example, position 1 with id 7 gives the Expense page that bundle
            // and the Income page none.
            Fragment fragment = mFragmentList.get(position);

            if (getArguments_bundle!= null) {


                if (IncomeAndExpense.tab_position == position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", getID);
                    fragment.setArguments(getArguments_bundle);

                }
            }
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the statics so that a screen opened without arguments starts on tab 0 and does
        // not reuse an earlier id.
        getID=0;
         tab_position =0;
        getArguments_bundle=null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through an inflater cloned with FarmerDiaryTheme, so this layout uses that
        // theme whatever the activity's theme is.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(ctw);
        view = localInflater.inflate(R.layout.income_and_expense, container, false);
        try {

            // Any exception during setup is printed, and the partly set-up view is still returned.
            init();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /*Replace fragment*/
    public void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        // Unlike the method of the same name in DisplayIncomeAndExpenceFragment, this one targets
        // transaction_container and does not add to the back stack.
        HomeActivity.mContainer.removeAllViews();
        final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        fragmentTransaction.replace(R.id.transaction_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }


}
