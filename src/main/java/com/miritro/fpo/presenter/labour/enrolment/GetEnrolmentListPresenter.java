/*
 * Fetches the enrolment list for the current farmer and passes the raw response to
 * LabourView.getLabourEnrolment. No DTO is involved. fetchData reads the farmer id from the shared
 * static PublicVariables._FarmerUserId when it is called and posts it under the tag
 * ASPAART_VOLLEY_LABOUR_GET_ENROLMENT_LIST. The listener hides progress and forwards the list only
 * on success. onDestroy clears the view so later replies are dropped.
 */
package com.miritro.fpo.presenter.labour.enrolment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.LabourView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetEnrolmentListPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // A cleared view means onDestroy already ran, so the result is discarded.
            if (mLabourView == null) {
                return;
            }
            mLabourView.hideProgress();
            if (status) {
                mLabourView.getLabourEnrolment(response);
            }
        }
    };

    private Context context;
    private LabourView mLabourView;

    public GetEnrolmentListPresenter(Context mContext, LabourView mlabourView) {
        context = mContext;
        mLabourView = mlabourView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mLabourView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        // The shared farmer id must be set before this call; the value it holds at this moment is
        // the one sent.
        mMap.put("farmer_id", PublicVariables._FarmerUserId);

        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_ENROLMENT_LIST,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mLabourView = null;
    }
}
