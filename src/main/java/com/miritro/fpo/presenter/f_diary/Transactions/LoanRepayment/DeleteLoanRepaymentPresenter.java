/*
 * Asks the diary API to delete one loan repayment by its id and reports the result to the view.
 * The id given to the constructor is the only parameter sent. fetchData shows progress and posts
 * it. The listener hides progress and forwards the response to updateData_Delete only when the
 * request succeeded, leaving the view's data unchanged on failure.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanRepayment;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteLoanRepaymentPresenter {

    private Context context;
    private F_DiaryMasterView mAddDailyActivities = null;

    private VolleyRequestHelper volleyRequestHelper;
    String loanRepaymentId = null;

    public DeleteLoanRepaymentPresenter(Context context, F_DiaryMasterView view, String id) {
        this.context = context;
        this.mAddDailyActivities = view;
        this.loanRepaymentId = id;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must be called before onDestroy, because showProgress is invoked on the view with no null
     * check.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("loan_repayment_id", loanRepaymentId);
        Log.e("Request", param.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_REPAYMENT_DELETE, "http://diary-api.example/api/", null, Request.Method.POST, false, param);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            // After onDestroy the view is null, so a reply that arrives late is dropped here and
            // neither hideProgress nor updateData_Delete is reached.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (isSuccess)
                mAddDailyActivities.updateData_Delete(response);
        }
    };

    public void onDestroy() {
        this.mAddDailyActivities = null;
    }

}
