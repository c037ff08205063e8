/*
 * Sends edits to an existing loan repayment to the diary API and reports the outcome to the view.
 * It takes both the edited repayment data and the id of the record. fetchData posts the same
 * fields as the add request plus loan_repayment_id, under the update tag, so the two requests
 * differ only in that id and the tag. On callback, progress is hidden in every case, and the
 * response reaches updateData_Update only on success.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanRepayment;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateLoanRepaymentPresenter {

    private Context context;
    private F_DiaryMasterView mAddDailyActivities = null;

    private VolleyRequestHelper volleyRequestHelper;
    LoanRepaymentDto loanRepayment;
    String loanRepaymentId = null;

    public UpdateLoanRepaymentPresenter(Context context, F_DiaryMasterView view, LoanRepaymentDto loanRepayment, String id) {
        this.context = context;
        this.mAddDailyActivities = view;
        this.loanRepayment = loanRepayment;
        this.loanRepaymentId = id;
        // Field initializers run before the constructor body, so requestCompletedListener is
        // already set when it is handed to the helper.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("farmer_id", PublicVariables._FarmerUserId);
        param.put("loan_repayment_id", loanRepaymentId);
        param.put("repayment_date", loanRepayment.getmRepayment_Date());
        param.put("financier_name", loanRepayment.getmRepayment_FinancierName());
        param.put("principal_repayment", loanRepayment.getmRepayment_Principal());
        param.put("interest", String.valueOf(loanRepayment.getmRepayment_Interest()));
        param.put("total", loanRepayment.getmRepayment_Total());
        param.put("balance", String.valueOf(loanRepayment.getmRepayment_Balance()));
        param.put("remarks", "");
        // The flag value names the transaction type inside the shared payload; the loan return
        // presenters send "loan return" here instead.
        param.put("flag", "loan repayment");
        Log.e("Request", param.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_REPAYMENT_UPDATE, "http://diary-api.example/api/", null, Request.Method.POST, false, param);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            // Returns without touching the view once onDestroy has cleared it.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (isSuccess)
                mAddDailyActivities.updateData_Update(response);
        }
    };

    public void onDestroy() {
        this.mAddDailyActivities = null;
    }

}
