/*
 * Loads the wage details for one labourer and passes them to a PaymentView. The labour id is fixed
 * at construction. fetchData shows progress and posts it as labour_id under the labour-wages
 * transaction code. The listener hides progress and hands the response body to getLabourWages only
 * on success. onDestroy nulls the view so that a response arriving afterwards is ignored.
 */
package com.miritro.fpo.presenter.labour.payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.PaymentView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

/**
 * Presenter class labour wages
 */
public class GetLabourWagesPresenter {
    private Context context;
    private PaymentView mPaymentView;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Set once by the constructor, so every fetchData call on the same instance posts the same id.
     * A different labourer needs a new presenter.
     */
    private String _LabourId = null;


    /**
     * Runs for every completion of this presenter's request. It returns early once the view is
     * cleared, otherwise it hides progress before deciding on success.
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
                mPaymentView.getLabourWages(successBody);
            }
        }
    };

    public GetLabourWagesPresenter(Context context, PaymentView paymentView, String labourId) {
        this.context = context;
        this.mPaymentView = paymentView;
        this._LabourId = labourId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mPaymentView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // This presenter is keyed by the labour id rather than by the shared farmer id used by the
        // list presenters.
        params.put("labour_id", _LabourId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_LABOUR_WAGES, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mPaymentView = null;
    }


}
