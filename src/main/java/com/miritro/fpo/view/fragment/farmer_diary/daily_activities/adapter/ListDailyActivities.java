/*
 * Shows the farmer's daily activities in an expandable list, with a search box and an add button.
 * onCreateView inflates the layout and initView wires the search field, the list and the button. A
 * DailyActivitiesListPresenter then fetches the records and calls back into this fragment as its
 * F_DiaryMasterView. updateData_List turns the JSON reply into parallel lists, then into group
 * models and per-row detail maps, and hands both to a DailyActivitiesExpandableviewAdapter whose
 * filter the search box drives. The add button replaces this fragment with a DailyActivities
 * fragment on the back stack.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.presenter.f_diary.DailyActivities.DailyActivitiesListPresenter;
import com.miritro.fpo.transaction.f_dairy.DailyActivities.StatusResponseDailyActivities;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.model.DailyActivityModel;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListDailyActivities extends Fragment implements View.OnClickListener, F_DiaryMasterView {
    Daily_Activites dailyActivitiesDatabase;
    public static DailyActivitiesAdapter dailyActivitiesAdapter;
    public FloatingActionButton fab;
    private View view;

    private ArrayList<String> searchListView;
    private EditText mDailyActivitySearch;
    private ExpandableListView mDailyActivityList;
    private ArrayList<DailyActivitiesDto> listDataHeader;
    private HashMap<Integer, ArrayList<DailyActivitiesDto>> listDataChild;
    private ArrayList<HashMap<String, String>> childList;
    private DailyActivitiesExpandableviewAdapter mAdapter;
    private int mTextLenght = 0;
    private List<DailyActivityModel> listItems;
    /**
     * Seven parallel lists hold one entry per record and are filled in the same loop, so index i
     * in each refers to the same activity. updateData_List clears them before each refill, so a
     * second reply does not append to the first.
     */
    List<String> idList = new ArrayList<>();
    List<String> activityDateList = new ArrayList<>();
    List<String> workTypeList = new ArrayList<>();
    List<String> fieldsDetailsList = new ArrayList<>();
    List<String> natureOfWorkList = new ArrayList<>();
    List<String> memberNameList = new ArrayList<>();
    List<String> timeSpentList = new ArrayList<>();

    Dialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_daily_activities, container, false);
        // The title is written to HomeActivity's shared toolbar text view, not to a view of this
        // fragment.
        HomeActivity._ToolbarTextview.setText(AppStrings._DairyActivities);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        // initView must run before the fetch, because updateData_List sets its adapter on
        // mDailyActivityList, which initView looks up.
        initView(view);
        new DailyActivitiesListPresenter(getActivity(), this).fetchData();
        return view;
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // Filters on every change once the list is loaded, so deleting text widens the list again.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mAdapter != null) {
                mAdapter.getFilter().filter(s);
            }
        }

    };

    /**
     * Looks up the views in the inflated layout, loads headers and children from the local
     * Daily_Activites store, and attaches the listeners for search, add and group expansion.
     */
    private void initView(View view) {
        dailyActivitiesDatabase = new Daily_Activites(getActivity());
        searchListView = new ArrayList<String>();
        mDailyActivityList = (ExpandableListView) view.findViewById(R.id.dailyActivitiesList);
        mDailyActivitySearch = (EditText) view.findViewById(R.id.mTransactionSearchList);
        listDataHeader = dailyActivitiesDatabase.getAllParentHeaderDailyActivities();
        listDataChild = dailyActivitiesDatabase.getAllChildDailyActivities();
        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        mDailyActivitySearch.setHint(AppStrings._SearchListHere);
        mDailyActivitySearch.setTypeface(FPOApplication._TypeFace);
        mDailyActivitySearch.addTextChangedListener(filterTextWatcher);

        // Keeps at most one group open: expanding group 3 while group 1 is open collapses group 1
        // and records 3. Re-expanding the recorded group skips the collapse.
        mDailyActivityList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // -1 means no group has been expanded yet.
            int lastExpandedGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != lastExpandedGroup) {
                    mDailyActivityList.collapseGroup(lastExpandedGroup);
                    lastExpandedGroup = groupPosition;
                }
            }
        });

        mDailyActivityList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts in onCreateView, so it runs each time the view is built. The presenter
        // reports back through showProgress, hideProgress and updateData_List, and updateData_List
        // sets the adapter on the list view found in initView.
    }

    /**
     * Only the floating add button is registered with this listener; clicks from any other id are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab) {
            submit();
        }
    }

    /**
     * Opens the DailyActivities entry screen in place of this list.
     */
    private void submit() {
        DailyActivities fragment = new DailyActivities();
        replaceFragment(getActivity(), fragment);
    }

    /**
     * Parses the presenter's JSON reply into StatusResponseDailyActivities. A null reply does
     * nothing, and a status code that matches neither the success nor the error constant leaves
     * the list unchanged.
     */
    @Override
    public void updateData_List(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            StatusResponseDailyActivities statusResponseDailyActivities = gson.fromJson(jsonResponse, StatusResponseDailyActivities.class);
            if (statusResponseDailyActivities.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                idList.clear();
                activityDateList.clear();
                workTypeList.clear();
                fieldsDetailsList.clear();
                natureOfWorkList.clear();
                memberNameList.clear();
                timeSpentList.clear();
                // Copies each response item's fields into the parallel lists in order. For a reply
                // of two items with ids "5" and "9", idList becomes ["5", "9"] and every other
                // list gets two matching entries.
                for (int i = 0; i < statusResponseDailyActivities.getStatus_response().size(); i++) {
                    idList.add(statusResponseDailyActivities.getStatus_response().get(i).get_Id());
                    activityDateList.add(statusResponseDailyActivities.getStatus_response().get(i).get_ActivityDate());
                    workTypeList.add(statusResponseDailyActivities.getStatus_response().get(i).get_WorkType());
                    fieldsDetailsList.add(statusResponseDailyActivities.getStatus_response().get(i).get_FieldsDetails());
                    natureOfWorkList.add(statusResponseDailyActivities.getStatus_response().get(i).get_NatureOfWork());
                    memberNameList.add(statusResponseDailyActivities.getStatus_response().get(i).get_MemberName());
                    timeSpentList.add(statusResponseDailyActivities.getStatus_response().get(i).get_TimeSpent());
                }
                // Builds one group model per record, with the work type as title, the activity
                // date as subtitle and the id parsed to an int. An id that is not a decimal
                // integer throws NumberFormatException here. With the ids above, the models carry
                // 5 and 9.
                listItems = new ArrayList<>();
                for (int j = 0; j < idList.size(); j++) {
                    DailyActivityModel dailyActivityModel = new DailyActivityModel(workTypeList.get(j), activityDateList.get(j), Integer.parseInt(idList.get(j)));
                    listItems.add(dailyActivityModel);
                }
                // Builds one detail map per record under fixed keys, in the same order as
                // listItems, so the k-th map belongs to the k-th group.
                childList = new ArrayList<>();
                for (int k = 0; k < idList.size(); k++) {
                    HashMap<String, String> item = new HashMap<String, String>();
                    item.put("Date", activityDateList.get(k));
                    item.put("WorkType", workTypeList.get(k));
                    item.put("Field", fieldsDetailsList.get(k));
                    item.put("NatureOfWork", natureOfWorkList.get(k));
                    item.put("MembersName", memberNameList.get(k));
                    item.put("TimeSpent", timeSpentList.get(k));
                    childList.add(item);
                }
                // A new adapter replaces any earlier one, and from here on the search watcher
                // filters it.
                mAdapter = new DailyActivitiesExpandableviewAdapter(getActivity(), listItems, childList);
                mDailyActivityList.setAdapter(mAdapter);

            } else if (statusResponseDailyActivities.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // getActivity() is null once the fragment is detached, so the toast is skipped if
                // the reply arrives after the user has left.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load the list. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The update, delete and add callbacks of F_DiaryMasterView have no effect on this list
     * screen.
     */
    @Override
    public void updateData_Update(String jsonResponse) {

    }

    @Override
    public void updateData_Delete(String jsonResponse) {

    }

    @Override
    public void updateData_Add(String jsonResponse) {

    }

    @Override
    public void showProgress() {
        // The dialog is kept in a field of this instance, so hideProgress dismisses the dialog
        // that this instance showed most recently.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Dismisses the dialog stored by showProgress, so it expects showProgress to have run first on
     * this instance.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Clears HomeActivity's container views, then swaps the given fragment into frame_container
     * with a right-to-left slide. The transaction is recorded on the back stack, so Back returns
     * to this list.
     */
    public void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
