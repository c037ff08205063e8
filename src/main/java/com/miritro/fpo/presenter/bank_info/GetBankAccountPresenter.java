/*
 * Asks the server for the bank account stored against a mobile number and hands the reply to a
 * BankInfoView. The number is fixed at construction. fetchData shows progress and posts the number
 * as the only parameter. The listener hides progress and forwards the reply string. Once onDestroy
 * clears the view, late replies are ignored.
 */
package com.miritro.fpo.presenter.bank_info;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BankInfoView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetBankAccountPresenter {

    private BankInfoView mBankInfoView;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    String mobileNo;

    public GetBankAccountPresenter(Context context, BankInfoView view, String mobileNo) {
        this.context = context;
        this.mBankInfoView = view;
        this.mobileNo = mobileNo;
        // The helper gets a non-null listener because field initializers run before this
        // constructor body.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // A null view means onDestroy has run, and returning here keeps a late reply from
            // touching a screen that has been torn down.
            if (mBankInfoView == null) {
                return;
            }
            mBankInfoView.hideProgress();
            if (shouldShowGenericMessage) {
                mBankInfoView.updateData_GetbankAccount(data);
            }
        }
    };

    public void fetchData() {
        mBankInfoView.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("mobile_no", mobileNo);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_GET_BANK_ACCOUNT, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        mBankInfoView = null;
    }
}
