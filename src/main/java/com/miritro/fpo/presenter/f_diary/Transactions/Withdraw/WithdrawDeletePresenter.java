/*
 * Asks the server to delete one record, named by the id given at construction, and passes the
 * reply to the diary view's delete handler. fetchData shows progress and posts that id as the only
 * form field. The listener hides progress and forwards only successful responses. onDestroy clears
 * the view so that replies arriving afterwards are discarded.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Withdraw;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class WithdrawDeletePresenter {
    /**
     * Interface object
     */
    private F_DiaryMasterView mAddDailyActivities;

    /**
     * Instance variables
     */
    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Stays null unless the constructor is given an id; a null id is still put into the form as
     * is.
     */
    String fixedDepositId=null;
    public WithdrawDeletePresenter(Context context, F_DiaryMasterView mA,String fixedDepositId) {
        this.context = context;
        this.mAddDailyActivities = mA;
        this.fixedDepositId = fixedDepositId;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Call this before onDestroy, since the view is dereferenced directly.
        mAddDailyActivities.showProgress();
        HashMap<String, String> postParm = new HashMap<String, String>();
        postParm.put("fixed_deposit_id",fixedDepositId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FIXED_WITHDRAW_DELETE, "http://api-host.example/api/", null, Request.Method.POST, false, postParm);
    }

    public void onDestroy() {
        this.mAddDailyActivities = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonresponse, String errorBody) {
            // Stops a reply that comes after onDestroy from reaching a view that is gone; a failed
            // request only hides the progress indicator.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            if (success) {
                mAddDailyActivities.updateData_Delete(jsonresponse);
            }
        }
    };
}
