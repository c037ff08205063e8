/*
 * Sends edited labourer enrolment details for an existing record and hands the reply to
 * LabourView.updateEnrolment. The map holds the same nine DTO fields that AddEnrolmentPresenter
 * posts, plus enrolment_id taken from the constructor argument. It is posted under the tag
 * ASPAART_VOLLEY_LABOUR_UPDATE_ENROLMENT. On completion the listener hides progress and forwards
 * the response only if the request succeeded. onDestroy clears the view so a later reply is
 * ignored.
 */
package com.miritro.fpo.presenter.labour.enrolment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.AddEnrolmentDto;
import com.miritro.fpo.view.serviceview.labour.LabourView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateEnrolmentPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // Returns early after onDestroy; a failed update only hides the progress indicator.
            if (mLabourView == null) {
                return;
            }
            mLabourView.hideProgress();
            if (status) {
                mLabourView.updateEnrolment(response);
            }
        }
    };

    private Context context;
    private LabourView mLabourView;
    private AddEnrolmentDto mAddEnrolment;
    private String _EnrolmentId = null;

    /**
     * The DTO carries the new field values and the separate id names the record to change; neither
     * is read until fetchData.
     */
    public UpdateEnrolmentPresenter(Context mContext, LabourView mlabourView, AddEnrolmentDto addEnrolment, String enrolment_id) {
        context = mContext;
        mLabourView = mlabourView;
        mAddEnrolment = addEnrolment;
        _EnrolmentId = enrolment_id;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must run while the view is attached, since showProgress is called without a null check.
     */
    public void fetchData() {
        mLabourView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();

        // The id comes from the constructor argument rather than the DTO, and is sent alongside
        // the field values in one map.
        mMap.put("enrolment_id", _EnrolmentId);
        mMap.put("farmer_id", mAddEnrolment.getFarmer_id());
        mMap.put("photo",mAddEnrolment.getPhoto());
        mMap.put("name", mAddEnrolment.getName());
        mMap.put("sex", mAddEnrolment.getSex());
        mMap.put("village", mAddEnrolment.getVillage());
        mMap.put("mobile_no",mAddEnrolment.getMobile_no());
        mMap.put("account_no", mAddEnrolment.getAccount_no());
        mMap.put("bank_id", mAddEnrolment.getBank_id());
        mMap.put("branch_id", mAddEnrolment.getBranch_id());

        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_UPDATE_ENROLMENT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mLabourView = null;
    }
}
