/*
 * Fragment that loads all daily activity headers and their child lists from the Daily_Activites
 * database into an ExpandableListView. Above the list sit a search box and a floating action
 * button. Typing narrows the headers to those whose selected field contains the query. The fab is
 * shown again whenever a group collapses or the search text changes. The fab opens a
 * DailyActivities fragment with no arguments in the main frame container, pushed onto the back
 * stack.
 */
package com.miritro.fpo.view.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.DailyActivities;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.DailyActivitiesAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ListDailyActivities extends Fragment implements View.OnClickListener {

    // Keeps only one group expanded at a time and hides the fab while a group is open
    class SingleGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

        /**
         * -1 means no group has been expanded yet. The value survives adapter swaps made by the
         * search, so it can name a position from the previous adapter until the next expansion.
         */
        int lastExpandedGroup = -1;

        SingleGroupExpandListener() {
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void onGroupExpand(int groupPosition) {
            if (groupPosition != lastExpandedGroup) {
                // Expanding the group that is already recorded skips the collapse, and the fab is
                // hidden in both cases.
                mDailyActivityList.collapseGroup(lastExpandedGroup);
                lastExpandedGroup = groupPosition;
            }

            fab.setVisibility(View.INVISIBLE);
        }
    }
    private ExpandableListView mDailyActivityList;
    private EditText mDailyActivitySearch;
    private ArrayList<String> searchListView;
    private int mTextLenght = 0;
    Daily_Activites dailyActivitiesDatabase;
    private ArrayList<DailyActivitiesDto> listDataHeader;
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> listDataChild;
    private View view;
    /**
     * Static, so it holds the adapter built by the latest initView. The search watcher installs
     * its own local adapter and leaves this field unchanged.
     */
    public static DailyActivitiesAdapter dailyActivitiesAdapter;

    private void initView(View view) {
        dailyActivitiesDatabase = new Daily_Activites(getActivity());
        searchListView = new ArrayList<>();

        mDailyActivityList = view.findViewById(R.id.dailyActivitiesList);
        mDailyActivitySearch = view.findViewById(R.id.mTransactionSearchList);

        // Headers and children are read once per view creation, so changes saved elsewhere show
        // only after onCreateView runs again.
        listDataHeader = dailyActivitiesDatabase.getAllParentHeaderDailyActivities();
        listDataChild = dailyActivitiesDatabase.getAllChildDailyActivities();

        dailyActivitiesAdapter = new DailyActivitiesAdapter(getActivity(), listDataHeader, listDataChild);

        // fab must be assigned here, before the search, expand and collapse listeners that call it
        // can fire.
        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        mDailyActivityList.setAdapter(dailyActivitiesAdapter);

        //Search
        mDailyActivitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // mTextLenght counts the raw text, while the contains test below uses the trimmed,
                // lower-cased text.
                mTextLenght = mDailyActivitySearch.getText().length();
                searchListView.clear();
                ArrayList<DailyActivitiesDto> searchHeaders = new ArrayList<>();
                for (int i = 0; i < listDataHeader.size(); i++) {
                    // Headers whose field is shorter than the query are skipped. An empty query
                    // has length 0 and contains("") is true, so every header is listed again. For
                    // query "paddy", a field of "Paddy Field" is kept and "Rice" is dropped by the
                    // length check.
                    if (mTextLenght <= listDataHeader.get(i).getmSelectField().length()) {
                        if (listDataHeader.get(i).getmSelectField().toLowerCase().contains(mDailyActivitySearch.getText().toString().toLowerCase().trim())) {
                            searchListView.add(listDataHeader.get(i).getmSelectField());
                            searchHeaders.add(listDataHeader.get(i));
                        }
                    }
                }

                // Each keystroke installs a new adapter over the matching headers (their children
                // are looked up by id in the full map), which resets which groups are expanded.
                DailyActivitiesAdapter dailyActivitiesAdapter = new DailyActivitiesAdapter(getActivity(), searchHeaders, listDataChild);
                mDailyActivityList.setAdapter(dailyActivitiesAdapter);
                // The new adapter starts with every group collapsed, so the fab is shown again.
                fab.setVisibility(View.VISIBLE);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDailyActivityList.setOnGroupExpandListener(new SingleGroupExpandListener());
        mDailyActivityList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            public void onGroupCollapse(int groupPosition) {
                fab.setVisibility(View.VISIBLE);
            }
        });
    }

    public FloatingActionButton fab;

    private void submit() {
        DailyActivities dailyActivities = new DailyActivities();
        // No Bundle is attached, so the new DailyActivities fragment receives no arguments.
        replaceFragment(getActivity(), dailyActivities);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                submit();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_daily_activities, container, false);
        initView(view);
        return view;
    }

    public void replaceFragment(FragmentActivity mContext, Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();

        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back pops this transaction and returns to the list, whose onCreateView runs again and
        // reloads from the database.
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
