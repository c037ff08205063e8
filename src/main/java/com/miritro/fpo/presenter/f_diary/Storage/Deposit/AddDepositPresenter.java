/*
 * Records a storage deposit on the server from a Storage_deposit_Dto and reports the outcome to
 * the diary view. fetchData shows progress and maps the farmer id, each DTO field and a fixed flag
 * into a POST form. It sends the form through a VolleyRequestHelper created with this presenter's
 * listener. On completion the listener hides progress and, when the error flag is set, passes
 * requestBody to updateData_Add. onDestroy drops the view so that responses arriving later do
 * nothing.
 */
package com.miritro.fpo.presenter.f_diary.Storage.Deposit;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddDepositPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    /**
     * Supplied by the caller and read only in fetchData; a null DTO throws at the first getter.
     */
    Storage_deposit_Dto depositDto ;

    public AddDepositPresenter(Context context, F_DiaryMasterView mAddDailyActivities, Storage_deposit_Dto depositDto) {
        this.context = context;
        this.mAddDailyActivities = mAddDailyActivities;
        this.depositDto = depositDto;
        // requestCompletedListener is already non-null here, because field initializers run before
        // the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();

        HashMap<String, String> mapRequest = new HashMap<>();
        mapRequest.put("farmer_id", PublicVariables._FarmerUserId);
        mapRequest.put("deposit_date", depositDto.getDeposit_date());
        mapRequest.put("storage_type", depositDto.getDeposit_type_storage());
        mapRequest.put("storage_name", depositDto.getDeposit_storage_name());
        mapRequest.put("commodity", depositDto.getDeposit_commodity());
        mapRequest.put("quantity", depositDto.getDeposit_quantity());
        mapRequest.put("uom", depositDto.getDeposit_uom());
        mapRequest.put("rent", depositDto.getDeposit_rent());
        mapRequest.put("receipt_no", depositDto.getDeposit_receipt_no());
        mapRequest.put("balance_quantity", depositDto.getDeposit_balance_quantity());
        mapRequest.put("remarks", depositDto.getDeposit_remarks());
        // Every deposit request carries the literal "storage deposit" as flag, the same value the
        // update presenter sends.
        mapRequest.put("flag", "storage deposit");

        Log.e("Request", mapRequest.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_STORAGE_DEPOSIT_ADD, "http://fpo-api.example/api/", null, Request.Method.POST, false, mapRequest);
    }

    //--------- Request listener --------//
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean error, String requestBody, String responseString) {

            // the view is released in onDestroy
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (error) {
                mAddDailyActivities.updateData_Add(requestBody);
            }
        }
    };


    //-------- lifecycle --------//
    public void onDestroy() {
        // Pending completions check for this null and return; fetchData itself must not be called
        // afterwards.
        this.mAddDailyActivities = null;
    }

}
