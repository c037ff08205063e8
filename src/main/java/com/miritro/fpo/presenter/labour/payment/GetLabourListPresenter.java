/*
 * Fetches the labour enrolment list for the current farmer and delivers it to a PaymentView.
 * fetchData shows progress, then posts farmer_id, taken from the shared
 * PublicVariables._FarmerUserId, under the enrolment-list transaction code. When the helper calls
 * back, the listener hides progress and passes the body to getLabourList only when the request
 * succeeded. onDestroy drops the view reference, so a late callback returns without touching the
 * screen.
 */
package com.miritro.fpo.presenter.labour.payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.PaymentView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

/**
 * Presenter class labour list
 */
public class GetLabourListPresenter {
    private Context context;
    private PaymentView mPaymentView;
    private VolleyRequestHelper volleyRequestHelper;


    /**
     * Progress is hidden on both success and failure, and only a successful body reaches
     * getLabourList. The error body is discarded.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestCode, boolean success, String successBody, String errorBody) {
            // view may already be detached by onDestroy
            if (mPaymentView == null) {
                return;
            }
            mPaymentView.hideProgress();
            if (success) {
                mPaymentView.getLabourList(successBody);
            }
        }
    };

    public GetLabourListPresenter(Context context, PaymentView paymentView) {
        this.context = context;
        this.mPaymentView = paymentView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mPaymentView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // The value is read from shared static state at call time. Repeated calls after the farmer
        // id changes therefore post the new id.
        params.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_ENROLMENT_LIST, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mPaymentView = null;
    }


}
