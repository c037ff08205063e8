/*
 * Sends edited values of an existing loan-issue record to the backend. The constructor takes the
 * edited record and the id of the stored record it replaces. fetchData shows progress and posts
 * the id with the same field set that the add request uses, plus the farmer id. The listener hides
 * progress and forwards a successful body to updateData_Update, and onDestroy detaches the view so
 * that later replies are skipped.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoabIssue;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateLoanIssuePresenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;

    LoanIssueDto loanIssue;
    String loanIssueId = null;

    public UpdateLoanIssuePresenter(Context context, F_DiaryMasterView mView, LoanIssueDto loanIssue, String loanIssueId) {
        this.context = context;
        this.mAddDailyActivities = mView;
        this.loanIssue = loanIssue;
        this.loanIssueId = loanIssueId;
        // Field initializers run before this line, so requestCompletedListener is ready to hand to
        // the helper.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }


    /**
     * Calls the view without checking it, so it has to run before onDestroy; repeated calls each
     * send another request.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<>();

        params.put("farmer_id", PublicVariables._FarmerUserId);
        // The id selects which stored record to change, and the fields that follow carry its new
        // values.
        params.put("loan_issue_id", loanIssueId);

        params.put("issue_date", loanIssue.getmDate());
        params.put("borrower_name", loanIssue.getNameofBorrower());
        params.put("loan", loanIssue.getLoan());
        params.put("rate_of_interest", loanIssue.getRateOfInterest());
        params.put("uom", loanIssue.getmUnitsOfMeasurements());
        params.put("tenure", loanIssue.getTunure());
        // The balance is converted with String.valueOf so it fits the string-only form map.
        params.put("balance", String.valueOf(loanIssue.getBalance()));
        params.put("remarks", loanIssue.getRemarks());
        // The flag value is the same one the add request for loan issues sends.
        params.put("flag", "loan issue");

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_ISSUE_UPDATE, "http://backend.example/api/", null, Request.Method.POST, false, params);
    }

    // for Stopping the Callback from executing and Save memory in Leak condition
    public void onDestroy() {
        mAddDailyActivities = null;
    }


    //OnRequestCompletedListener, calling back function
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String result, String error) {
            // A reply that comes back after the view was detached is discarded.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            // On an unsuccessful result the view only loses its spinner; the error argument is not
            // used.
            if (isSuccess) {
                mAddDailyActivities.updateData_Update(result);
            }
        }
    };
}
