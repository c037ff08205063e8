/*
 * Registers a new labourer enrolment on the backend and hands the reply to a LabourView through
 * addEnrolment. The constructor stores the view and an AddEnrolmentDto and builds a
 * VolleyRequestHelper with the listener below. fetchData copies the DTO's nine fields into a form
 * map, including photo, bank and branch ids, and posts it under the tag
 * ASPAART_VOLLEY_LABOUR_ADD_ENROLMENT. The response is forwarded only on success. onDestroy clears
 * the view so late replies are dropped.
 */
package com.miritro.fpo.presenter.labour.enrolment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.AddEnrolmentDto;
import com.miritro.fpo.view.serviceview.labour.LabourView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddEnrolmentPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // The view is null after onDestroy; returning here keeps a late reply away from a
            // closed screen.
            if (mLabourView == null) {
                return;
            }
            mLabourView.hideProgress();
            if (status) {
                mLabourView.addEnrolment(response);
            }
        }
    };

    private Context context;
    private LabourView mLabourView;
    private AddEnrolmentDto mAddEnrolment;

    public AddEnrolmentPresenter(Context mContext, LabourView mlabourView, AddEnrolmentDto addEnrolment) {
        context = mContext;
        mLabourView = mlabourView;
        mAddEnrolment = addEnrolment;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Requires the view to still be attached; the DTO getters are read at this point, so the
     * values current at the time of the call are posted.
     */
    public void fetchData() {
        mLabourView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("farmer_id", mAddEnrolment.getFarmer_id());
        // The photo goes in the same string map as the text fields, unchanged from what the DTO
        // returns.
        mMap.put("photo",mAddEnrolment.getPhoto());
        mMap.put("name", mAddEnrolment.getName());
        mMap.put("sex", mAddEnrolment.getSex());
        mMap.put("village", mAddEnrolment.getVillage());
        mMap.put("mobile_no",mAddEnrolment.getMobile_no());
        mMap.put("account_no", mAddEnrolment.getAccount_no());
        mMap.put("bank_id", mAddEnrolment.getBank_id());
        mMap.put("branch_id", mAddEnrolment.getBranch_id());

        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_ADD_ENROLMENT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mLabourView = null;
    }
}
