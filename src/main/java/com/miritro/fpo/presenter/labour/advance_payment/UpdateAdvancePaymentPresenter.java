/*
 * Sends edited values of an existing advance payment to the server and reports the result through
 * the view's updateAdvancePayment. It combines two inputs fixed at construction: the record id and
 * a DTO holding the new field values. fetchData shows progress and posts them together. The
 * listener hides progress and forwards the response only on success. onDestroy detaches the view,
 * so a late completion is ignored.
 */
package com.miritro.fpo.presenter.labour.advance_payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.AdvancePaymentDto;
import com.miritro.fpo.view.serviceview.labour.AdvancePaymentView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateAdvancePaymentPresenter {

    private AdvancePaymentView mAdvancePaymentView;
    private Context context;
    private AdvancePaymentDto mAdvancePaymentDto;
    private String _mGetId = null;

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String request_name, boolean isSuccess, String response, String volleyerror) {
            if (mAdvancePaymentView == null) {
                return;
            }
            mAdvancePaymentView.hideProgress();
            if (isSuccess) {
                mAdvancePaymentView.updateAdvancePayment(response);
            }
        }
    };

    public UpdateAdvancePaymentPresenter(Context context, AdvancePaymentView mAdvancePaymentView, AdvancePaymentDto mAdvancePaymentDto, String _mGetId) {
        this.context = context;
        this.mAdvancePaymentView = mAdvancePaymentView;
        this.mAdvancePaymentDto = mAdvancePaymentDto;
        this._mGetId = _mGetId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAdvancePaymentView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // The id is sent under advance_payment_id, the key the delete presenter also uses. The
        // other four keys match the add presenter's, so the server receives the add payload plus
        // the id.
        params.put("advance_payment_id", _mGetId);
        params.put("farmer_id", mAdvancePaymentDto.getFarmer_id());
        // Hyphens become slashes here as in the add flow, so both requests send the date in the
        // same form; a null date throws before the request is posted.
        params.put("payment_date", mAdvancePaymentDto.getPayment_date().replace("-","/"));
        params.put("labour", mAdvancePaymentDto.getLabour());
        params.put("advance", mAdvancePaymentDto.getAdvance());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_UPDATE_ADVANCE_PAYMERNT,
                "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }
    public void onDestroy(){
        this.mAdvancePaymentView = null;
    }
}
