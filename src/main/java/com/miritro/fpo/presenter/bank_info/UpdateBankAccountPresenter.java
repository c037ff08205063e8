/*
 * Sends edits to an existing bank account record and reports the result to a BankInfoView. It
 * posts the same six DTO fields as the add flow, plus an "id" key that holds the account id given
 * at construction. Progress is shown before the request. The listener hides it and forwards the
 * reply to updateData_UpdateBankAccount. onDestroy detaches the view so that replies arriving
 * later are skipped.
 */
package com.miritro.fpo.presenter.bank_info;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.more.payment.model.BankInfoDto;
import com.miritro.fpo.view.serviceview.BankInfoView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateBankAccountPresenter {

    private BankInfoView mBankInfoView;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    BankInfoDto bankInfoDto;
    String accountId;

    public UpdateBankAccountPresenter(Context context, BankInfoView view, BankInfoDto bankInfoDto, String accountId) {
        this.context = context;
        this.mBankInfoView = view;
        this.bankInfoDto = bankInfoDto;
        this.accountId = accountId;
        // requestCompletedListener is already initialized here because instance field initializers
        // run before the constructor body.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // Hides progress whenever the view is still attached. updateData_UpdateBankAccount only runs when the flag is true.
            if (mBankInfoView == null) {
                return;
            }
            mBankInfoView.hideProgress();
            if (shouldShowGenericMessage) {
                mBankInfoView.updateData_UpdateBankAccount(data);
            }
        }
    };

    public void fetchData() {
        // Calling this after onDestroy throws, because the view is dereferenced here without the
        // null check that the listener uses.
        mBankInfoView.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        // A null accountId is still stored, since HashMap accepts null values; what goes over the
        // wire in that case depends on the request helper.
        jsonParams.put("id", accountId);
        jsonParams.put("farmer_id", bankInfoDto.get_FarmerId());
        jsonParams.put("bank_id", bankInfoDto.get_BankId());
        jsonParams.put("branch_id", bankInfoDto.get_BranchId());
        jsonParams.put("account_number", bankInfoDto.get_AccountNo());
        jsonParams.put("ifsc_code", bankInfoDto.get_IfscCode());
        jsonParams.put("mobile_no", bankInfoDto.get_MobileNo());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_UPDATE_BANK_INFO, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        mBankInfoView = null;
    }
}
