/*
 * Posts a new expense transaction to the server and reports the response to an F_DiaryMasterView.
 * The constructor keeps the view and the ExpenceTransactionDto and binds a VolleyRequestHelper to
 * the completion listener. fetchData shows progress, maps the DTO onto the server's form keys and
 * sends the request. The listener hides progress and calls updateData_Add with the response body
 * on success, and onDestroy detaches the view so later completions are dropped.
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

public class ExpenseAddPresenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
  ExpenceTransactionDto expenseDto;


    public ExpenseAddPresenter(Context context, F_DiaryMasterView addDailyActivities, ExpenceTransactionDto expenseTransactionDto) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;
        this.expenseDto=expenseTransactionDto;


        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("expense_date", expenseDto.getmExpenceDate());
        params.put("source_of_expense", expenseDto.getmSourceOfExpence());
        // The DTO's selected-crop value is sent as crop_id, and its name field is sent as
        // lender_name.
        params.put("crop_id", expenseDto.getmSelectCrop());
        params.put("area_of_expense", expenseDto.getmAreaOfExpence());
        params.put("type_of_expense", expenseDto.getmTypesOfExpence());
        params.put("lender_name", expenseDto.getmName());
        // String.valueOf turns the expense amount and remarks into text whatever their declared
        // types; a null reference would be sent as the text null.
        params.put("trans_expense", String.valueOf(expenseDto.getmExpence()));
        params.put("remarks", String.valueOf(expenseDto.getmRemarks()));
        params.put("flag", "expense");

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_ADD_EXPENSE,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();


            if(success)
            {
                mAddDailyActivities.updateData_Add(result);
            }

        }


    };



    /**
     * fetchData must not be called after this, since it calls showProgress on the view before
     * anything else.
     */
    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
