/*
 * Retrieves the recorded payments for the current farmer and hands them to a PaymentView.
 * fetchData shows progress, then posts farmer_id, read from PublicVariables._FarmerUserId, under
 * the get-payment transaction code. The listener hides progress and forwards the body to
 * getPayment only if the request succeeded. The error body goes nowhere. onDestroy nulls the view
 * so that later responses are skipped.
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
 * Presenter class get Payment
 */
public class GetPaymentPresenter {
    private Context context;
    private PaymentView mPaymentView;
    private VolleyRequestHelper volleyRequestHelper;


    /**
     * Built as a field initializer so it is non-null by the time the constructor registers it with
     * the helper.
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
                mPaymentView.getPayment(successBody);
            }
        }
    };

    public GetPaymentPresenter(Context context, PaymentView paymentView) {
        this.context = context;
        this.mPaymentView = paymentView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Needs the view still attached, since showProgress is called on it without a null check.
     */
    public void fetchData() {
        mPaymentView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // Uses the farmer id current at call time from shared static state, not a value captured
        // in the constructor.
        params.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_PAYMENT, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mPaymentView = null;
    }


}
