/*
 * Requests the contract list for the current farmer and hands it to a PaymentView. fetchData shows
 * progress and posts a single farmer_id parameter, read from the shared
 * PublicVariables._FarmerUserId, under the get-contract transaction code. The listener hides
 * progress and forwards the response body to getContractList only on success. A failure is dropped
 * silently once progress is hidden. onDestroy nulls the view, so responses that arrive afterwards
 * are ignored.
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
 * Presenter class contract list
 */
public class GetContractListPresenter {
    private Context context;
    private PaymentView mPaymentView;
    private VolleyRequestHelper volleyRequestHelper;


    /**
     * Built during field initialization, so it is ready before the constructor passes it to the
     * helper. It ignores requestCode because this presenter issues only one kind of request.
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
                mPaymentView.getContractList(successBody);
            }
        }
    };

    public GetContractListPresenter(Context context, PaymentView paymentView) {
        this.context = context;
        this.mPaymentView = paymentView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mPaymentView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // The id is read when fetchData runs, not when the presenter is built, so a change to the
        // shared value in between is what gets sent.
        params.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_CONTRACT, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mPaymentView = null;
    }


}
