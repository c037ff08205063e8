/*
 * Fetches the advance payments from the server and shows them as a flat list of groups that never
 * expand, then hands a chosen advance, or none, to the advance form. onCreateView sets the
 * toolbar, wires the list and the add button, and starts GetAdvancePaymentListPresenter. The
 * presenter answers through the AdvancePaymentView callbacks; of these, only showProgress,
 * hideProgress and getAdvancePayment do any work on this screen. getAdvancePayment builds
 * listItems, and onGroupClick reads that list by group position. A row can therefore be tapped
 * only after a successful response has set the adapter.
 */
package com.miritro.fpo.view.fragment.labour.view_list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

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
import com.miritro.fpo.pojo.labour.ApiResponse.advance_payment.GetAdvancePaymentPojo;
import com.miritro.fpo.presenter.labour.advance_payment.GetAdvancePaymentListPresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.AdvancePaymentFragment;
import com.miritro.fpo.view.serviceview.labour.AdvancePaymentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the advance payments: one row per advance with the labour name, the date and the amount.
 * Tapping a row opens AdvancePaymentFragment in edit mode with that advance; the button opens it
 * empty for a new advance.
 */
public class AdvancePaymentListFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnGroupClickListener, AdvancePaymentView {
    /**
     * One map per advance, at the same index as its group row, holding the keys amount, id, date,
     * Labour_id, name and detail.
     */
    private ExpandableListView mAdvanceList;
    private ArrayList<HashMap<String, String>> listItems;
    /**
     * Replaced by a new dialog on each showProgress, and hideProgress dismisses whichever one was
     * created last.
     */
    Dialog progressDialog;
    FloatingActionButton addButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same layout and list id as the attendance list, so both screens share the FAB id
        // fab.
        final View rootView = inflater.inflate(R.layout.fragment_recyclerview_labour_list, container, false);
        // Any failure while wiring the views is only printed, and the inflated view is still
        // returned.
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._AdvancePayment);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            mAdvanceList = (ExpandableListView) rootView.findViewById(R.id.dailyAttendanceList);
            mAdvanceList.setOnGroupClickListener(this);

            addButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
            addButton.setOnClickListener(this);

            // The fetch starts before the view is returned, and its results come back later
            // through the callbacks below.
            new GetAdvancePaymentListPresenter(getActivity(), this).fetchData();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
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
    public void getAdvancePayment(String Response) {
        // A null response or a status other than the success code leaves the previous list on
        // screen.
        if (Response != null) {
            GetAdvancePaymentPojo advance = new Gson().fromJson(Response, GetAdvancePaymentPojo.class);
            if (advance.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Each successful load builds a new list, so stale rows from an earlier load are
                // dropped.
                listItems = new ArrayList<HashMap<String, String>>();
                List<List<HashMap<String, String>>> childList = new ArrayList<List<HashMap<String, String>>>();
                HashMap<String, String> hashMap;
                for (int j = 0; j < advance.getResult().size(); j++) {
                    hashMap = new HashMap<String, String>();
                    hashMap.put("amount", advance.getResult().get(j).getAdvance());
                    hashMap.put("id", advance.getResult().get(j).getId());
                    hashMap.put("date", advance.getResult().get(j).getPayment_date());
                    hashMap.put("Labour_id", advance.getResult().get(j).getLabour());
                    hashMap.put("name", advance.getResult().get(j).getLabour_name());
                    // The second line shows the payment date, three spaces, the rupee sign and the
                    // amount. For an advance of 500, it ends in "₹ 500".
                    hashMap.put("detail", advance.getResult().get(j).getPayment_date() + "   \u20B9 " + advance.getResult().get(j).getAdvance());
                    listItems.add(hashMap);
                    // Every group gets an empty child list, so the child list stays the same
                    // length as the group list and no row has anything to expand.
                    childList.add(new ArrayList<HashMap<String, String>>());
                }
                // The name goes to text1 and the detail to text2. The child layout has no keys
                // mapped, because no child rows exist.
                mAdvanceList.setAdapter(new SimpleExpandableListAdapter(getActivity(),
                        listItems, android.R.layout.simple_expandable_list_item_2, new String[]{"name", "detail"},
                        new int[]{android.R.id.text1, android.R.id.text2},
                        childList, android.R.layout.simple_list_item_1, new String[]{}, new int[]{}));
            }
        }
    }

    /**
     * Each advance has no child rows: a tap opens it for editing with the keys AdvancePaymentFragment
     * reads.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        Bundle mBundle = new Bundle();
        // Only these five keys go to the form; the display-only detail key is left out.
        for (String key : new String[]{"amount", "id", "date", "Labour_id", "name"}) {
            mBundle.putString(key, listItems.get(groupPosition).get(key));
        }
        Fragment mFragment = new AdvancePaymentFragment();
        mFragment.setArguments(mBundle);
        replaceFragment(mFragment);
        // Returning true consumes the tap, so the list does not try to expand the group.
        return true;
    }

    /**
     * This screen only lists advances, so the add, update, delete and labour callbacks have
     * nothing to do here.
     */
    @Override
    public void addAdvancePayment(String Response) {

    }

    @Override
    public void updateAdvancePayment(String Response) {

    }

    @Override
    public void deleteAdvancePayment(String Response) {

    }

    @Override
    public void getLabourList(String Response) {

    }

    @Override
    public void onClick(View v) {
        // Only the FAB is registered with this listener, so any other id falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.fab:
                // A form with no arguments is the add case, unlike the bundle passed from
                // onGroupClick.
                replaceFragment(new AdvancePaymentFragment());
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
