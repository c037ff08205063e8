/*
 * Asks the server to delete one storage record, identified by the id given to the constructor, and
 * reports to an F_DiaryMasterView. fetchData shows progress and posts the single
 * storage_deposit_id parameter. The completion listener hides progress whatever the outcome and
 * calls updateData_Delete with the response body only on success.
 */
package com.miritro.fpo.presenter.f_diary.Storage.Withdraw;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteWithdrawPresenter  {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Sent as is; a null id stays a null value in the parameter map.
     */
    String storageDepositId =null;


    public DeleteWithdrawPresenter(Context context, F_DiaryMasterView addDailyActivities, String storageDepositId ) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.storageDepositId=storageDepositId;


        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("storage_deposit_id", storageDepositId);


        Log.e("Request",params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_STORAGE_DEPOSIT_DELETE,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            // The view is set to null by onDestroy, so a response arriving after that is ignored,
            // progress indicator included.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if(success)
            {
                mAddDailyActivities.updateData_Delete(result);
            }
        }

    };



    /**
     * After this, fetchData would throw NullPointerException, because it calls showProgress on the
     * view first.
     */
    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
