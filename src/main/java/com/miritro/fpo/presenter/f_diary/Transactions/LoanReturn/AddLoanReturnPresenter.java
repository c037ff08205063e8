/*
 * Sends a new loan return record to the diary API and reports the result to the view. It follows
 * the same flow as the repayment presenters. The constructor wires a request helper to the
 * listener field, and fetchData shows progress and posts a string map built from the farmer id and
 * the record. The callback hides progress and forwards the response to updateData_Add only on
 * success. Unlike the repayment add, remarks come from the record rather than being sent empty,
 * and a borrower name takes the place of the financier name.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanReturn;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddLoanReturnPresenter {

    private Context context;
    private F_DiaryMasterView mAddDailyActivities = null;

    private VolleyRequestHelper volleyRequestHelper;
    LoanReturnDto loanReturn;

    public AddLoanReturnPresenter(Context context, F_DiaryMasterView view, LoanReturnDto loanReturn) {
        this.context = context;
        this.mAddDailyActivities = view;
        this.loanReturn = loanReturn;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("farmer_id", PublicVariables._FarmerUserId);
        param.put("return_date", loanReturn.getmDate());
        param.put("borrower_name", loanReturn.getmName());
        param.put("principal", loanReturn.getmPrincipal());
        param.put("interest", loanReturn.getmInterest());
        param.put("total", loanReturn.getmTotal());
        // Balance is the only field here turned to text with String.valueOf; the other getters'
        // results go into the map as they are returned.
        param.put("balance", String.valueOf(loanReturn.getmBalance()));
        param.put("remarks", loanReturn.getmRemarks());
        param.put("flag", "loan return");
        Log.e("Request", param.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_RETURN_ADD, "http://diary-api.example/api/", null, Request.Method.POST, false, param);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (isSuccess)
                mAddDailyActivities.updateData_Add(response);
        }
    };

    public void onDestroy() {
        this.mAddDailyActivities = null;
    }

}
