/*
 * Sends changed values of an existing loan-receipt record to the backend. The constructor takes
 * the edited receipt and the id of the stored record it replaces. fetchData shows progress, then
 * posts that id with the farmer id and the same receipt fields the add request uses. The listener
 * hides progress and forwards a successful body to updateData_Update. onDestroy detaches the view
 * so that any later reply is skipped.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanReceipt;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateLoanReceiptPresenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;

    LoanReceiptDto loanReceipt;
    String loanReceiptId = null;

    public UpdateLoanReceiptPresenter(Context context, F_DiaryMasterView mView, LoanReceiptDto loanReceipt, String loanReceiptId) {
        this.context = context;
        this.mAddDailyActivities = mView;
        this.loanReceipt = loanReceipt;
        this.loanReceiptId = loanReceiptId;
        // requestCompletedListener is set by its initializer before this constructor body runs, so
        // it is safe to pass along here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }


    /**
     * Uses the view with no null check, so it must be called before onDestroy; each call starts a
     * new request from a freshly built map.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<>();

        // The farmer id is read from shared static state when this runs, not when the presenter is
        // built.
        params.put("farmer_id", PublicVariables._FarmerUserId);
        // This id picks the stored receipt to overwrite, and the fields below hold its replacement
        // values.
        params.put("loan_receipt_id", loanReceiptId);

        params.put("receipt_date", loanReceipt.getmReceipt_Date());
        params.put("source", loanReceipt.getmReceipt_Source());
        params.put("financier_name", loanReceipt.getmReceipt_FinancierName());
        // The loan amount is converted with String.valueOf because every form value must be a
        // string.
        params.put("loan", String.valueOf(loanReceipt.getmReceipt_FinancierLoan()));
        params.put("tenure", loanReceipt.getmReceipt_FinancierTenure());
        params.put("rate_of_interest", loanReceipt.getmReceipt_FinancierRateInterest());
        params.put("uom", loanReceipt.getmReceipt_Unitmeasurement());
        params.put("security", loanReceipt.getmReceipt_Security());
        params.put("remarks", loanReceipt.getmReceipt_Remarks());
        // The flag matches the one the add request for receipts uses.
        params.put("flag", "loan receipt");

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_RECEIPT_UPDATE, "http://backend.example/api/", null, Request.Method.POST, false, params);
    }

    // for Stopping the Callback from executing and Save memory in Leak condition
    public void onDestroy() {
        mAddDailyActivities = null;
    }


    //OnRequestCompletedListener, calling back function
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String result, String error) {
            // A reply that arrives after onDestroy is thrown away here.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            // A failed request only hides the progress indicator; the error string goes nowhere.
            if (isSuccess) {
                mAddDailyActivities.updateData_Update(result);
            }
        }
    };
}
