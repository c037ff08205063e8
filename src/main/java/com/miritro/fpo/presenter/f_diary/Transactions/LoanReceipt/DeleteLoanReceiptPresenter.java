/*
 * Asks the backend to remove one loan-receipt record, using the id passed to the constructor.
 * fetchData shows progress and posts only that id. The listener hides progress and passes a
 * successful reply to updateData_Delete. onDestroy clears the view so that a late reply has no
 * effect.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.LoanReceipt;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteLoanReceiptPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;

    String loanReceiptId = null;

    public DeleteLoanReceiptPresenter(Context context, F_DiaryMasterView mView, String loanReceiptId) {
        this.context = context;
        this.mAddDailyActivities = mView;
        this.loanReceiptId = loanReceiptId;
        // Field initializers have already run here, so the helper gets a live callback.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }


    /**
     * Must run while the view is still attached, because showProgress is called directly.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // The request carries nothing but this id; if the id is null, it still goes into the map
        // as null.
        params.put("loan_receipt_id", loanReceiptId);

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOAN_RECEIPT_DELETE, "http://backend.example/api/", null, Request.Method.POST, false, params);
    }


    // for Stopping the Callback from executing and Save memory in Leak condition
    public void onDestroy() {
        mAddDailyActivities = null;
    }

    //OnRequestCompletedListener, calling back function
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String result, String error) {
            // This check stops replies that arrive after onDestroy from reaching the view.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            // If the request fails, the progress indicator is cleared and the error is dropped.
            if (isSuccess) {
                mAddDailyActivities.updateData_Delete(result);
            }

        }
    };

}
