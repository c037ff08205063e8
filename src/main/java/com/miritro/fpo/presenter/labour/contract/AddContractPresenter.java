/*
 * Sends a new labour contract record to the backend and hands the reply to a ContractView. The
 * constructor keeps the view and a ContractDto, then builds a VolleyRequestHelper wired to the
 * listener below. fetchData shows progress, copies the DTO's ten fields into a form map and posts
 * it under the tag ASPAART_VOLLEY_LABOUR_ADD_CONTRACT. When the helper reports completion, the
 * listener hides progress and passes the raw response to addContract, but only on success.
 * onDestroy clears the view so a later reply is dropped.
 */
package com.miritro.fpo.presenter.labour.contract;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.ContractDto;
import com.miritro.fpo.view.serviceview.labour.ContractView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddContractPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Runs when the helper finishes the request; a failed request only hides the progress
     * indicator, and the error text is not passed on.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // The view is null after onDestroy, so a reply that arrives late stops here instead of
            // touching a closed screen.
            if (mContractView == null) {
                return;
            }
            mContractView.hideProgress();
            if (status) {
                mContractView.addContract(response);
            }
        }
    };

    private Context context;
    private ContractView mContractView;
    private ContractDto mContractDto;

    public AddContractPresenter(Context mContext, ContractView mcontractView, ContractDto contractDto) {
        context = mContext;
        mContractView = mcontractView;
        mContractDto = contractDto;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must not be called after onDestroy, because showProgress is invoked on the view without a
     * null check; the DTO is read here rather than in the constructor, so edits made to it before
     * this call are what get sent.
     */
    public void fetchData() {
        mContractView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("farmer_id", mContractDto.getFarmer_id());
        mMap.put("attendance_date",mContractDto.getAttendance_date());
        mMap.put("work_type", mContractDto.getWork_type());
        mMap.put("land_identification", mContractDto.getLand_identification());
        mMap.put("nature_of_work", mContractDto.getNature_of_work());
        mMap.put("no_of_women", mContractDto.getNo_of_women());
        mMap.put("no_of_men",mContractDto.getNo_of_men());
        mMap.put("total_labour", mContractDto.getTotal_labour());
        mMap.put("total_wages", mContractDto.getTotal_wages());
        mMap.put("amount", mContractDto.getAmount());
        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_ADD_CONTRACT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mContractView = null;
    }
}
