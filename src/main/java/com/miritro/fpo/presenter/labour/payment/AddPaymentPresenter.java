/*
 * Posts one labour payment record to the server and reports the result to a PaymentView. The
 * constructor wires a VolleyRequestHelper to the listener below. fetchData shows progress, copies
 * the PaymentDto's fields into POST form parameters and starts the request under the add-payment
 * transaction code. When the helper reports back, the listener hides progress and passes the raw
 * response body to addPayment, but only on success. onDestroy clears the view reference, so a
 * response that arrives later is dropped instead of reaching a detached screen.
 */
package com.miritro.fpo.presenter.labour.payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.PaymentDto;
import com.miritro.fpo.view.serviceview.labour.PaymentView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

/**
 * Presenter class add Payment
 */
public class AddPaymentPresenter {
    private Context context;
    private PaymentView mPaymentView;
    private VolleyRequestHelper volleyRequestHelper;
    private PaymentDto mPaymentDto;


    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor hands it to the helper. requestCode and errorBody are never read, so a failed
     * request only hides the progress indicator.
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
                mPaymentView.addPayment(successBody);
            }
        }
    };

    public AddPaymentPresenter(Context context, PaymentView paymentView, PaymentDto mPaymentDto) {
        this.context = context;
        this.mPaymentView = paymentView;
        this.mPaymentDto = mPaymentDto;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Expects the view to still be attached (onDestroy not yet called), because showProgress is
     * called on it directly.
     */
    public void fetchData() {
        mPaymentView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("farmer_id", mPaymentDto.getFarmer_id());
        params.put("payment_date", mPaymentDto.getPayment_date());
        params.put("labour", mPaymentDto.getLabour());
        params.put("wages", mPaymentDto.getWages());
        params.put("advance_adjustment", mPaymentDto.getAdvance_adjustment());
        params.put("payment", mPaymentDto.getPayment());
        params.put("balance", mPaymentDto.getBalance());
        // The DTO's flag value is sent under the is_contract key. The other keys take their values
        // from the getters of the same name.
        params.put("is_contract", mPaymentDto.getFlag());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_ADD_PAYMENT, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mPaymentView = null;
    }


}
