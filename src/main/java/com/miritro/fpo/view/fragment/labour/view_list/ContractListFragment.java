/*
 * Shows contract attendance records in an expandable list and opens a form for adding one.
 * onCreateView wires the layout and the floating button, then starts a GetContractListPresenter
 * with this fragment as its ContractView. The response text arrives in getContractList. On the
 * success status, that method builds one group row and one detail map per record, then installs a
 * fresh ContractListAdapter. The floating button calls replaceFragment to swap in
 * Contract_Attendance_Fragment and push the change onto the back stack.
 */
package com.miritro.fpo.view.fragment.labour.view_list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.pojo.labour.ApiResponse.contract.GetContractPojo;
import com.miritro.fpo.presenter.labour.contract.GetContractListPresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.Contract_Attendance_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.ContractListAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.view.serviceview.labour.ContractView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContractListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, ContractView {
    private ExpandableListView mAttendanceList;
    /**
     * Group rows for the list. Index i here and index i in childList describe the same result
     * record, because both are filled by walking getResult() in the same order.
     */
    private List<AttendanceModel> listItems;
    /**
     * Detail maps, one per record, keyed by names such as farmer_id, total_wages and
     * land_identification_name.
     */
    private ArrayList<HashMap<String, String>> childList;
    private ContractListAdapter mAdapter;
    Dialog progressDialog;
    FloatingActionButton addButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_recyclerview_labour_list, container, false);
        // Any exception while wiring views or starting the fetch is printed and swallowed. The
        // inflated view is still returned, possibly without a click listener or a started fetch.
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Attendance);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            mAttendanceList = (ExpandableListView) rootView.findViewById(R.id.dailyAttendanceList);

            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
            addButton.setOnClickListener(this);

            // fetchData returns nothing the fragment uses; this fragment is passed in as the
            // ContractView, and getContractList below is the callback that takes the response
            // text.
            GetContractListPresenter _GetContractListPresenter = new GetContractListPresenter(getActivity(), this);
            _GetContractListPresenter.fetchData();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void showProgress() {
        // hideProgress dismisses the dialog created last and needs showProgress to have run
        // first.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void getContractList(String Response) {

        Gson gson = new Gson();
        // A null response changes nothing. Non-null text is parsed as JSON into GetContractPojo,
        // and a status other than the success code also leaves the current list as it was.
        if (Response != null) {
            GetContractPojo contractPojo = new Gson().fromJson(Response.toString(), GetContractPojo.class);
            if (contractPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                listItems = new ArrayList<AttendanceModel>();
                for (int i = 0; i < contractPojo.getResult().size(); i++) {
                    // Each group row takes the attendance date as its first and third argument and
                    // the work type as its second, so a record dated D with work type W becomes
                    // (D, W, D).
                    AttendanceModel item = new AttendanceModel(contractPojo.getResult().get(i).getAttendance_date(), contractPojo.getResult().get(i).getWork_type(),
                            contractPojo.getResult().get(i).getAttendance_date());
                    listItems.add(item);
                }

                childList = new ArrayList<HashMap<String, String>>();

                HashMap<String, String> hashMap;

                // This second pass walks the same results in the same order. For 3 records the
                // adapter therefore gets 3 group rows and 3 maps with matching indexes.
                for (int j = 0; j < contractPojo.getResult().size(); j++) {
                    hashMap = new HashMap<String, String>();
                    hashMap.put("farmer_id", contractPojo.getResult().get(j).getFarmer_id());
                    hashMap.put("total_labour", contractPojo.getResult().get(j).getTotal_labour());
                    hashMap.put("total_wages", contractPojo.getResult().get(j).getTotal_wages());
                    hashMap.put("work_type", contractPojo.getResult().get(j).getWork_type());
                    hashMap.put("land_identification", contractPojo.getResult().get(j).getLand_identification());
                    hashMap.put("no_of_men", contractPojo.getResult().get(j).getNo_of_men());
                    hashMap.put("no_of_women", contractPojo.getResult().get(j).getNo_of_women());
                    hashMap.put("amount", contractPojo.getResult().get(j).getAmount());
                    hashMap.put("nature_of_work", contractPojo.getResult().get(j).getNature_of_work());
                    hashMap.put("id", contractPojo.getResult().get(j).getId());
                    hashMap.put("date", contractPojo.getResult().get(j).getAttendance_date());
                    hashMap.put("land_identification_name", contractPojo.getResult().get(j).getLand_identification_name());
                    childList.add(hashMap);
                }
                // Each successful response builds a new adapter that replaces the earlier one, so
                // the list shows only the latest fetch.
                mAdapter = new ContractListAdapter(getActivity(), listItems, childList);
                mAttendanceList.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void addContract(String Response) {

    }

    @Override
    public void updateContract(String Response) {

    }

    @Override
    public void deleteContract(String Response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the floating button is handled; clicks from any other view fall through the
            // switch with no effect.
            case R.id.fab:
                replaceFragment(new Contract_Attendance_Fragment());
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Clears every view from HomeActivity's container before the transaction swaps the
        // fragment shown in frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets the back button restore this list fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
