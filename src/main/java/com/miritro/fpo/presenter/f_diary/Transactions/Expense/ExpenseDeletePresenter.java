/*
 * Requests deletion of one expense transaction by id and reports the result to an
 * F_DiaryMasterView. fetchData shows progress and posts only expense_id. The listener hides
 * progress in every case and forwards the response body to updateData_Delete only when the request
 * succeeded. onDestroy clears the view so a completion arriving afterwards does nothing.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Expense;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class ExpenseDeletePresenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Set once by the constructor, so each call to fetchData resends a delete for the same id.
     */
    String expenseId =null;


    public ExpenseDeletePresenter(Context context, F_DiaryMasterView addDailyActivities, String expense_id) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.expenseId=expense_id;



        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("expense_id", expenseId);

        // Logged at error level, so the request parameters appear in logcat on every call.
        Log.e("Request",params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_EXPENSE_DELETE,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            // A response that arrives after onDestroy is dropped here without hiding progress.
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



    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
