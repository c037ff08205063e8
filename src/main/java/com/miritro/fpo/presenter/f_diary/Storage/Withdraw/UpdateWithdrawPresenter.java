/*
 * Sends an edited storage withdrawal record to the server and reports the result to an
 * F_DiaryMasterView. It carries the same fields as the add request plus storage_deposit_id, which
 * names the record to change. The constructor keeps the DTO and the id and binds a
 * VolleyRequestHelper to the completion listener. fetchData shows progress and posts, and the
 * listener hides progress and hands the response body to updateData_Update on success.
 */
package com.miritro.fpo.presenter.f_diary.Storage.Withdraw;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateWithdrawPresenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    String storageDepositId =null;
  Storage_deposit_Dto depositDto;

    public UpdateWithdrawPresenter(Context context, F_DiaryMasterView addDailyActivities, Storage_deposit_Dto depositDto, String storageDepositId) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.depositDto=depositDto;
        this.storageDepositId=storageDepositId;


        // The listener field below is initialized before this body runs, as all instance field
        // initializers are, so it is non-null here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // farmer_id comes from the static PublicVariables._FarmerUserId, so it must be set before
        // fetchData, and its value at call time is what gets sent.
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("storage_deposit_id", storageDepositId);
        params.put("deposit_date", depositDto.getDeposit_date());
        params.put("storage_type", "0");
        params.put("storage_name", depositDto.getDeposit_storage_name());
        params.put("commodity", depositDto.getDeposit_commodity());
        params.put("quantity", depositDto.getDeposit_quantity());
        params.put("uom", depositDto.getDeposit_uom());
        params.put("rent", "0");
        params.put("receipt_no", depositDto.getDeposit_receipt_no());
        params.put("balance_quantity", depositDto.getDeposit_balance_quantity());
        params.put("remarks", depositDto.getDeposit_remarks());
        params.put("flag", "storage withdraw");

        Log.e("Request",params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_STORAGE_DEPOSIT_UPDATE,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            // On failure only progress is hidden; the view receives no data callback and the error
            // message is not passed on.
            if(success)
            {
                mAddDailyActivities.updateData_Update(result);
            }

        }

    };



    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
