/*
 * Loads the attendance records with GetAttendanceListPresenter, keeps the parsed response in
 * mAttendance, and builds the matching group and child lists for AttendanceListAdapter. A delete
 * goes from the adapter's icon to onItemClick, then DeleteAttendancePresenter, then
 * deleteAttendance. On success, deleteAttendance fetches the list again, and getAttendance
 * replaces the adapter. A long press uses editAttendance, which reads mAttendance by group index.
 * For that to pick the right entry, mAttendance and the adapter must come from the same response,
 * which is why getAttendance sets them together. The progress and callback methods follow the
 * AttendanceView contract that the presenters call.
 */
package com.miritro.fpo.view.fragment.labour.view_list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.pojo.labour.attendance.GetAttendancePojo;
import com.miritro.fpo.presenter.labour.attendance.DeleteAttendancePresenter;
import com.miritro.fpo.presenter.labour.attendance.GetAttendanceListPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.AttendanceFragment;
import com.miritro.fpo.view.fragment.labour.adapter.AttendanceListAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.labour.AttendanceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the daily attendance records in an expandable list. Group i and child map i both come from
 * result item i of one response; the child's delete icon reports the record id back through
 * onItemClick, which deletes it and reloads the list. A long press on an entry opens it in
 * AttendanceFragment for editing; the button opens AttendanceFragment for a new one.
 */
public class AttendanceListFragment extends Fragment implements ExpandListItemClickListener, View.OnClickListener, AttendanceView {
    /**
     * Supports long presses on group rows only; taps on a child are handled through the adapter
     * and onItemClick.
     */
    private ExpandableListView mAttendanceList;
    /**
     * Group rows hold date, work type and time, in result order.
     */
    private List<AttendanceModel> listItems;
    /**
     * One map per record at the same index as its group, carrying the record id that the delete
     * icon reports.
     */
    private ArrayList<HashMap<String, String>> childList;
    private AttendanceListAdapter mAdapter;
    /**
     * The last successful response, indexed by group position in editAttendance, so it must match
     * the adapter on screen.
     */
    private GetAttendancePojo mAttendance;
    /**
     * A new dialog is created on each showProgress, and hideProgress dismisses the latest one.
     */
    Dialog progressDialog;
    FloatingActionButton addButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares its layout with the advance payment list: the list id is dailyAttendanceList and
        // the FAB id is fab.
        final View rootView = inflater.inflate(R.layout.fragment_recyclerview_labour_list, container, false);
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Attendance);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            mAttendanceList = (ExpandableListView) rootView.findViewById(R.id.dailyAttendanceList);

            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
            addButton.setOnClickListener(this);
            // ExpandableListView gives this listener flat positions that count child rows, and
            // editAttendance converts them back to groups.
            mAttendanceList.setOnItemLongClickListener(this::editAttendance);

            // The result arrives later in getAttendance, after onCreateView has returned.
            new GetAttendanceListPresenter(getActivity(), this).fetchData();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * position is the record id passed by AttendanceListAdapter's delete icon.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The outcome is reported to deleteAttendance.
        new DeleteAttendancePresenter(getActivity(), this, String.valueOf(position)).fetchData();
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void getAttendance(String Response) {
        // A null response or a status other than the success code keeps the previous lists and
        // mAttendance.
        if (Response != null) {
            GetAttendancePojo attendance = new Gson().fromJson(Response, GetAttendancePojo.class);
            if (attendance.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                mAttendance = attendance;
                listItems = new ArrayList<AttendanceModel>();
                childList = new ArrayList<HashMap<String, String>>();
                HashMap<String, String> hashMap;
                // "position" is the index in the result array, which the adapter uses to find the
                // labourers of the entry in the same JSON string.
                for (int j = 0; j < attendance.getResult().size(); j++) {
                    listItems.add(new AttendanceModel(attendance.getResult().get(j).getAttendance_date(),
                            attendance.getResult().get(j).getWork_type(), attendance.getResult().get(j).getAttendance_time()));
                    hashMap = new HashMap<String, String>();
                    hashMap.put("position", String.valueOf(j));
                    // This id is the value the delete icon later passes to onItemClick.
                    hashMap.put("id", attendance.getResult().get(j).getId());
                    hashMap.put("work_type", attendance.getResult().get(j).getWork_type());
                    hashMap.put("nature_of_work", attendance.getResult().get(j).getNature_of_work());
                    hashMap.put("land_identification", attendance.getResult().get(j).getLand_identification());
                    hashMap.put("total_wages", attendance.getResult().get(j).getTotal_wages());
                    hashMap.put("total_labour", attendance.getResult().get(j).getTotal_labour());
                    childList.add(hashMap);
                }
                // A new adapter is built on every successful load, including the reload after a
                // delete. The raw response string is handed over with the lists.
                mAdapter = new AttendanceListAdapter(getActivity(), listItems, childList, null, Response, this);
                mAttendanceList.setAdapter(mAdapter);
            }
        }
    }

    /**
     * The entry's fields go to AttendanceFragment under their own names (total_labour, labour_list,
     * overtime_list, id, ...), the keys that screen reads back.
     */
    private boolean editAttendance(AdapterView<?> parent, View view, int position, long rowId) {
        // Converts the flat row to a packed position. Suppose group 0 is expanded with one child.
        // Then flat 0 is group 0, flat 1 is its child, and flat 2 is group 1.
        long packed = mAttendanceList.getExpandableListPosition(position);
        if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // Returning false for child rows leaves the long press unconsumed.
            return false;
        }
        Bundle mBundle = new Bundle();
        // Serialising the entry to a JSON tree copies every field into the bundle under its JSON
        // name, without listing the fields by hand.
        JsonObject entry = new Gson().toJsonTree(mAttendance.getResult().get(ExpandableListView.getPackedPositionGroup(packed))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            // Nested arrays and objects are skipped. With Gson's default settings, null fields are
            // not serialised, so they are absent from the bundle.
            if (field.getValue().isJsonPrimitive()) {
                // Numbers and booleans are stored as their string form, because the form reads
                // every argument as a string.
                mBundle.putString(field.getKey(), field.getValue().getAsString());
            }
        }
        Fragment mFragment = new AttendanceFragment();
        mFragment.setArguments(mBundle);
        replaceFragment(mFragment);
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void deleteAttendance(String Response) {
        if (Response != null) {
            BaseApiResponse apiResponse = new Gson().fromJson(Response, BaseApiResponse.class);
            // Only on success is the server message shown and the list reloaded; a failed delete
            // leaves the rows as they were.
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mAttendanceList, apiResponse.get_Message());
                new GetAttendanceListPresenter(getActivity(), this).fetchData();
            }
        }
    }

    /**
     * Adding, updating and listing labourers happen in AttendanceFragment, so these callbacks are
     * empty here.
     */
    @Override
    public void addAttendance(String Response) {

    }

    @Override
    public void updateAttendance(String Response) {

    }

    @Override
    public void getLabourList(String Response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // A form with no arguments is the new-entry case, unlike the bundle filled in
                // editAttendance.
                replaceFragment(new AttendanceFragment());
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Every view in HomeActivity.mContainer is cleared before frame_container is replaced.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The back stack entry lets Back return to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
