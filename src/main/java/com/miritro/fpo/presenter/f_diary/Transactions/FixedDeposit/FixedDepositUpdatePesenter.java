/*
 * Overwrites an existing fixed-deposit record for the current farmer on the diary service. It
 * sends the same form fields as the add flow, plus the record id, and reports back through
 * updateData_Update. The constructor takes the view, the edited DTO and the record id, then binds
 * a VolleyRequestHelper to the completion listener. fetchData shows progress and posts the fields.
 * The listener hides progress and forwards a successful response. onDestroy nulls the view, so
 * later callbacks do nothing.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.FixedDeposit;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDeposiDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FixedDepositUpdatePesenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    FixedDeposiDto fixedDeposit;
    String               fixedDepositId = null;


    public FixedDepositUpdatePesenter(Context context, F_DiaryMasterView mAddDailyActivities, FixedDeposiDto fixedDeposit,String fixedId) {
        this.context = context;
        this.mAddDailyActivities= mAddDailyActivities;
        this.fixedDeposit = fixedDeposit;
        this.fixedDepositId=fixedId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The tag is ignored, so every finished request from this helper goes to updateData_Update.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            if (isSuccess) {
                mAddDailyActivities.updateData_Update(response);
            }
        }
    };


    /**
     * Must not be called after onDestroy, because the view is used without a null check.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> paramsStrings = new HashMap<>();
        paramsStrings.put("farmer_id", PublicVariables._FarmerUserId);
        // Identifies which stored record the other fields replace; farmer_id comes from the shared
        // static user id.
        paramsStrings.put("fixed_deposit_id",fixedDepositId);
        paramsStrings.put("deposit_date", fixedDeposit.getmDate());
        paramsStrings.put("bank_name",fixedDeposit.getmBank());
        paramsStrings.put("fixed_deposit",fixedDeposit.getmFixedDeposit());
        paramsStrings.put("rate_of_interest",fixedDeposit.getmRateOfInterest());
        paramsStrings.put("uom",fixedDeposit.getmUnitsOfMeasurement());
        paramsStrings.put("tenure",fixedDeposit.getmTenure());
        paramsStrings.put("balance",String.valueOf(fixedDeposit.getmBalance()));
        // A null remarks is sent as the text "null".
        paramsStrings.put("remarks",String.valueOf(fixedDeposit.getmRemarks()));
        paramsStrings.put("flag","fixed deposit");
        Log.e("Request",paramsStrings.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FIXED_DEPOSIT_UPDATE, "http://diary-service.example/api/", null, Request.Method.POST, false, paramsStrings);
    }

    public void onDestroy(){
        mAddDailyActivities = null;
    }


}
