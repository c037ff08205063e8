/*
 * Lists labour payments in an expandable list and opens the payment form for adding one.
 * onCreateView sets up the layout and the floating button, then starts a GetPaymentPresenter with
 * this fragment as its PaymentView. The response text reaches getPayment. That method parses it
 * with Gson and, on the success status, builds a group row and a detail map for each payment
 * before installing a new PaymentListAdapter. The floating button runs replaceFragment to show
 * LabourPaymentFragment, with the change pushed onto the back stack.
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
import com.miritro.fpo.pojo.labour.ApiResponse.payment.payment_list.GetPaymentListPojo;
import com.miritro.fpo.presenter.labour.payment.GetPaymentPresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.LabourPaymentFragment;
import com.miritro.fpo.view.fragment.labour.adapter.PaymentListAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.view.serviceview.labour.PaymentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentListFragment extends Fragment implements RecyclerviewItemClickListener, View.OnClickListener, PaymentView{
    private ExpandableListView mAttendanceList;
    /**
     * Group rows; each position matches the map at the same position in childList, since both come
     * from one ordered walk over getResult().
     */
    private List<AttendanceModel> listItems;
    /**
     * Detail maps per payment, keyed by names such as wages, balance, payment_date and
     * advance_adjustment.
     */
    private ArrayList<HashMap<String, String>> childList;
    private PaymentListAdapter mAdapter;
    Dialog progressDialog;
    FloatingActionButton addButton;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_recyclerview_labour_list, container, false);
        // Exceptions during view wiring or the fetch start are printed and dropped, so rootView is
        // returned even if setup stopped partway.
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Attendance);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
            mAttendanceList = (ExpandableListView) rootView.findViewById(R.id.dailyAttendanceList);

            addButton =  (FloatingActionButton) rootView.findViewById(R.id.fab);
            addButton.setOnClickListener(this);

            // The fragment passes itself as the PaymentView; the fetched text comes back through
            // getPayment rather than from fetchData.
            GetPaymentPresenter _GetPaymentPresenter = new GetPaymentPresenter(getActivity(), this);
            _GetPaymentPresenter.fetchData();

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
        // hideProgress closes the latest dialog and requires showProgress to have run.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void getPayment(String Response) {

        Gson gson = new Gson();
        // A null response, or a parsed status that differs from the success code, leaves the
        // current list and adapter untouched.
        if(Response != null){
            GetPaymentListPojo paymentListPojo = new Gson().fromJson(Response.toString(), GetPaymentListPojo.class);
            if (paymentListPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                listItems = new ArrayList<AttendanceModel>();
                for (int i = 0; i < paymentListPojo.getResult().size(); i++) {
                    // Each group row gets the labour name as both its first and second argument
                    // and the payment as its third, so a payment P to labourer L becomes (L, L,
                    // P).
                    AttendanceModel item = new AttendanceModel(paymentListPojo.getResult().get(i).getLabour_name(), paymentListPojo.getResult().get(i).getLabour_name(),
                            paymentListPojo.getResult().get(i).getPayment());
                    listItems.add(item);
                }

                childList = new ArrayList<HashMap<String, String>>();

                HashMap<String, String> hashMap;

                // This walks the results again in the same order. With 4 payments, listItems and
                // childList each hold 4 entries, and entry k in both refers to payment k.
                for (int j = 0; j < paymentListPojo.getResult().size(); j++) {
                    hashMap = new HashMap<String, String>();
                    hashMap.put("wages",paymentListPojo.getResult().get(j).getWages());
                    hashMap.put("balance",paymentListPojo.getResult().get(j).getBalance());
                    hashMap.put("labour_name",paymentListPojo.getResult().get(j).getLabour_name());
                    hashMap.put("payment",paymentListPojo.getResult().get(j).getPayment());
                    hashMap.put("id",paymentListPojo.getResult().get(j).getId());
                    hashMap.put("payment_date",paymentListPojo.getResult().get(j).getPayment_date());
                    hashMap.put("labour",paymentListPojo.getResult().get(j).getLabour());
                    hashMap.put("advance_adjustment",paymentListPojo.getResult().get(j).getAdvance_adjustment());
                    childList.add(hashMap);
                }
                // A new adapter is built on every successful response and replaces the earlier
                // one, so only the latest fetch is shown.
                mAdapter = new PaymentListAdapter(getActivity(), listItems, childList);
                mAttendanceList.setAdapter(mAdapter);
            }
        }
    }
    @Override
    public void addPayment(String s) {

    }

    @Override
    public void updatePayment(String s) {

    }

    @Override
    public void deletePayment(String s) {

    }

    @Override
    public void getLabourList(String s) {

    }

    @Override
    public void getLabourWages(String s) {

    }

    @Override
    public void getContractList(String s) {

    }

    @Override
    public void onClick(View v) {

        // Only the floating button id is handled; any other view id does nothing.
        switch (v.getId()){
            case R.id.fab:
                replaceFragment(new LabourPaymentFragment());
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Empties HomeActivity's container before the transaction replaces the fragment in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // These animations affect only operations added after them, which is why this call
        // precedes replace.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The null back-stack entry lets the back button return to this payment list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
