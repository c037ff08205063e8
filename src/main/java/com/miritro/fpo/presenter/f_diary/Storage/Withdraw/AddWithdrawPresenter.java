/*
 * Sends a storage withdrawal record to the server as a form POST and reports the outcome to an
 * F_DiaryMasterView. The constructor stores the view and the Storage_deposit_Dto, then binds a
 * VolleyRequestHelper to the completion listener. fetchData shows progress and fires the request.
 * The listener later hides progress and, on success, passes the response body to updateData_Add.
 * onDestroy clears the view so that a late completion is dropped.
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

public class AddWithdrawPresenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
  /**
   * Only the reference is stored, and it is read when fetchData runs, so changes made to this DTO
   * after construction but before fetchData are what get sent.
   */
  Storage_deposit_Dto depositDto;


    public AddWithdrawPresenter(Context context, F_DiaryMasterView addDailyActivities, Storage_deposit_Dto depositDto) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.depositDto=depositDto;


        // requestCompletedListener is declared further down, but instance field initializers run
        // before the constructor body, so the helper never receives null here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("deposit_date", depositDto.getDeposit_date());
        // storage_type and rent are fixed at 0 here rather than taken from the DTO.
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

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_STORAGE_DEPOSIT_ADD,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            // The view is null after onDestroy; returning here keeps a late response from touching
            // a destroyed view.
            if (mAddDailyActivities == null) return;
            mAddDailyActivities.hideProgress();


            if(success)
            {
                mAddDailyActivities.updateData_Add(result);
            }



        }


    };



    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
