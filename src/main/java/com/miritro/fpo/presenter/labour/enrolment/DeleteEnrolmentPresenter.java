/*
 * Asks the backend to delete one labour enrolment and reports the reply to a LabourView through
 * deleteEnrolment. The only value posted is the enrolment id given to the constructor, under the
 * key enrolment_id, with the tag ASPAART_VOLLEY_LABOUR_DELETE_ENROLMENT. The listener hides
 * progress and forwards the response only when the request succeeded. onDestroy clears the view so
 * a reply arriving afterwards is ignored.
 */
package com.miritro.fpo.presenter.labour.enrolment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.LabourView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteEnrolmentPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // Nothing is shown once onDestroy has cleared the view; a failed delete only hides
            // progress.
            if (mLabourView == null) {
                return;
            }
            mLabourView.hideProgress();
            if (status) {
                mLabourView.deleteEnrolment(response);
            }
        }
    };

    private Context context;
    private LabourView mLabourView;
    /**
     * Posted exactly as received, including null, since no check is made before it goes into the
     * map.
     */
    private String _EnrolmentId = null;

    public DeleteEnrolmentPresenter(Context mContext, LabourView mlabourView,  String enrolment_id) {
        context = mContext;
        mLabourView = mlabourView;
        _EnrolmentId = enrolment_id;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The view must still be set, as showProgress is called on it directly.
     */
    public void fetchData() {
        mLabourView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();


        mMap.put("enrolment_id", _EnrolmentId);
        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_DELETE_ENROLMENT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mLabourView = null;
    }
}
