/*
 * Asks the diary API to delete one loan return by its id, the single parameter sent, and hands the
 * response to the view's updateData_Delete when the request succeeds. Progress is shown before the
 * post and hidden on every callback while the view is still attached.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanReturn;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteLoanReturnPresenter {

    private Context context;
    private F_DiaryMasterView mAddDailyActivities = null;

    private VolleyRequestHelper volleyRequestHelper;
    String loanReturnId = null;

    public DeleteLoanReturnPresenter(Context context, F_DiaryMasterView view, String id) {
        this.context = context;
        this.mAddDailyActivities = view;
        this.loanReturnId = id;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must run before onDestroy: showProgress is called on the view without a null check, whereas
     * the callback below tolerates a cleared view.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("loan_return_id", loanReturnId);
        Log.e("Request", param.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_RETURN_DELETE, "http://diary-api.example/api/", null, Request.Method.POST, false, param);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (isSuccess)
                mAddDailyActivities.updateData_Delete(response);
        }
    };

    /**
     * Clearing the view makes any later callback return early, so a response arriving after the
     * screen is gone does not reach it.
     */
    public void onDestroy() {
        this.mAddDailyActivities = null;
    }

}
