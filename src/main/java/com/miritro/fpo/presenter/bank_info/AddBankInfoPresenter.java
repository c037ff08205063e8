/*
 * Sends a new bank account record for a farmer to the server and reports the outcome to a
 * BankInfoView. The constructor keeps the form values in a BankInfoDto and links a request helper
 * to the listener below. fetchData shows progress, copies six DTO fields into a parameter map and
 * issues a POST. The listener later hides progress and passes the reply string to the view.
 * onDestroy detaches the view, so any reply that arrives afterwards is dropped.
 */
package com.miritro.fpo.presenter.bank_info;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.more.payment.model.BankInfoDto;
import com.miritro.fpo.view.serviceview.BankInfoView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddBankInfoPresenter {

    private BankInfoView mBankInfoView;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    /**
     * Read only when fetchData runs, so the values sent are whatever this DTO holds at that
     * moment, not at construction.
     */
    BankInfoDto bankInfoDto;

    public AddBankInfoPresenter(Context context, BankInfoView view, BankInfoDto bankInfoDto) {
        this.context = context;
        this.mBankInfoView = view;
        this.bankInfoDto = bankInfoDto;
        // The listener field is already set here because Java runs field initializers before the
        // constructor body, even though the field is declared further down.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // Progress is hidden on every completion while a view is attached. The view only gets
            // the reply when the flag is set.
            if (mBankInfoView == null) {
                return;
            }
            mBankInfoView.hideProgress();
            if (shouldShowGenericMessage) {
                mBankInfoView.updateData_AddBankAccount(data);
            }
        }
    };

    public void fetchData() {
        mBankInfoView.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("farmer_id", bankInfoDto.get_FarmerId());
        jsonParams.put("bank_id", bankInfoDto.get_BankId());
        jsonParams.put("branch_id", bankInfoDto.get_BranchId());
        jsonParams.put("account_number", bankInfoDto.get_AccountNo());
        jsonParams.put("ifsc_code", bankInfoDto.get_IfscCode());
        jsonParams.put("mobile_no", bankInfoDto.get_MobileNo());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_ADD_BANK_INFO, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        mBankInfoView = null;
    }
}
