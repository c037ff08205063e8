/*
 * Sends an edited expense transaction to the server and reports the response to an
 * F_DiaryMasterView. The request holds the same expense fields as an add plus expense_id, which
 * picks the record to change. The constructor stores the DTO and the id and binds a
 * VolleyRequestHelper to the completion listener. fetchData shows progress and posts, and the
 * listener hides progress and passes the body to updateData_Update on success.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Expense;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceTransactionDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class ExpenseUpdatePesenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    ExpenceTransactionDto expenseDto;
    String expenseId =null;

    public ExpenseUpdatePesenter(Context context, F_DiaryMasterView addDailyActivities
                                                      , ExpenceTransactionDto expenseDto, String expenseId) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.expenseDto=expenseDto;
        this.expenseId=expenseId;


        // requestCompletedListener, declared further down, is an instance field initializer and so
        // is already assigned when this line runs.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // farmer_id is read from the static PublicVariables._FarmerUserId at call time, not from
        // the DTO.
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("expense_id", expenseId);
        params.put("expense_date", expenseDto.getmExpenceDate());
        params.put("source_of_expense", expenseDto.getmSourceOfExpence());
        params.put("crop_id", expenseDto.getmSelectCrop());
        params.put("area_of_expense", expenseDto.getmAreaOfExpence());
        params.put("type_of_expense", expenseDto.getmTypesOfExpence());
        params.put("lender_name", expenseDto.getmName());
        // Through String.valueOf, a null amount or remarks reference becomes the text null instead
        // of a null map value.
        params.put("trans_expense", String.valueOf(expenseDto.getmExpence()));
        params.put("remarks", String.valueOf(expenseDto.getmRemarks()));
        params.put("flag", "expense");

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_EXPENSE_UPDATE,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            // Failures only hide progress; errorMessage is not shown to the view.
            if(success)
            {
                mAddDailyActivities.updateData_Update(result);
            }




        }


    };



    /**
     * fetchData dereferences the view, so it should not run after this; a completion arriving
     * later is ignored.
     */
    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
