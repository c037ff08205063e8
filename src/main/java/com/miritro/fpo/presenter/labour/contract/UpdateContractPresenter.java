/*
 * Posts the edited fields of an existing contract, together with that contract's id, and passes
 * the reply to ContractView.updateContract. The payload is the same ten DTO keys that
 * AddContractPresenter sends, plus contract_attendance_id taken from the constructor. It goes out
 * under the tag ASPAART_VOLLEY_LABOUR_UPDATE_CONTRACT. On completion the listener hides progress
 * and forwards the response only if the request succeeded. onDestroy clears the view so a reply
 * after that is ignored.
 */
package com.miritro.fpo.presenter.labour.contract;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.ContractDto;
import com.miritro.fpo.view.serviceview.labour.ContractView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateContractPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // Skips all view calls after onDestroy; a failed update only hides progress and leaves
            // the error unreported.
            if (mContractView == null) return;
            mContractView.hideProgress();
            if (status) {
                mContractView.updateContract(response);
            }
        }
    };

    private Context context;
    private ContractView mContractView;
    private ContractDto mContractDto;
    private String _mGetId = null;

    /**
     * The DTO supplies the new values and the separate id selects the record; both are stored and
     * only read when fetchData runs.
     */
    public UpdateContractPresenter(Context mContext, ContractView mcontractView, ContractDto contractDto, String contract_attendance_id) {
        context = mContext;
        mContractView = mcontractView;
        mContractDto = contractDto;
        _mGetId = contract_attendance_id;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Called while the view is still attached, since showProgress is invoked on it unguarded.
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
        // The record id travels in the same map as the field values and comes from the constructor
        // argument, not from the DTO.
        mMap.put("contract_attendance_id",_mGetId);
        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_UPDATE_CONTRACT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mContractView = null;
    }
}
