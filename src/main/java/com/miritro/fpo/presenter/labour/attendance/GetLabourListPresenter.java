/*
 * Fetches the labour list for the attendance screen and passes the raw response to the view's
 * getLabourList. The request uses the enrolment-list transaction constant and the farmer id in the
 * static PublicVariables._FarmerUserId, which is read when fetchData runs. The constructor binds
 * the listener to the VolleyRequestHelper. The listener hides progress on completion, and after
 * onDestroy detaches the view it ignores any late response.
 */
package com.miritro.fpo.presenter.labour.attendance;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.AttendanceView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetLabourListPresenter {

    private AttendanceView mAttendanceView;
    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String request_name, boolean isSuccess, String response, String volleyerror) {
            if (mAttendanceView == null) {
                return;
            }
            mAttendanceView.hideProgress();
            // On failure only progress is hidden; the error string is never shown.
            if (isSuccess) {
                mAttendanceView.getLabourList(response);
            }
        }
    };

    public GetLabourListPresenter(Context context, AttendanceView mAttendanceView) {
        this.context = context;
        this.mAttendanceView = mAttendanceView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Apart from the view type, this body matches the advance-payment package's labour-list
     * presenter, so the two send identical parameters under the same constant.
     */
    public void fetchData() {
        mAttendanceView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_ENROLMENT_LIST,
                "http://api-host.example/api/DataCollection/", null, Request.Method.POST,
                false, params);
    }
    public void onDestroy(){
        this.mAttendanceView = null;
    }
}
