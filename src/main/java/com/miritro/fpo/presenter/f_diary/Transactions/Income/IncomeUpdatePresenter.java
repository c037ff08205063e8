/*
 * Overwrites an existing income record for the current farmer on the diary service and reports
 * through updateData_Update. The constructor stores the view, the edited DTO and the record id,
 * then binds a VolleyRequestHelper to the completion listener. fetchData shows progress and builds
 * the same fields as the add flow, plus income_id, then posts them. The listener hides progress
 * and forwards a successful response. onDestroy clears the view so that late replies are ignored.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Income;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeTransactionDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class IncomeUpdatePresenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    IncomeTransactionDto income;
    String incomeId = null;

    public IncomeUpdatePresenter(Context context, F_DiaryMasterView mAddDailyActivities, IncomeTransactionDto income, String incomeId) {
        this.context = context;
        this.mAddDailyActivities = mAddDailyActivities;
        this.incomeId = incomeId;
        this.income = income;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            if (isSuccess) {
                mAddDailyActivities.updateData_Update(response);
            }
        }
    };


    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> paramsStrings = new HashMap<>();
        paramsStrings.put("farmer_id", PublicVariables._FarmerUserId);
        // Selects the stored record that the remaining fields replace.
        paramsStrings.put("income_id", incomeId);
        paramsStrings.put("income_date", income.getmIncomeDate());
        paramsStrings.put("source_of_income",income.getmSourceOfIncome());
        // Crop ids are joined with '#' instead of commas, for example "4,9" becomes "4#9"; null is
        // left as is.
        String crop = income.getmSelectCrop();
        if (crop != null) {
            crop = crop.replace(",","#");
        } else {
            crop = income.getmSelectCrop();
        }
        paramsStrings.put("crop_id",crop);
        paramsStrings.put("sale_to",income.getmSaleTo());
        paramsStrings.put("fpo_id",income.getmNameOfFPO());
        paramsStrings.put("borrower_name",income.getmName());
        // The same comma-to-'#' rewrite is applied to categories, written inline; a null category
        // is put into the map as null.
        paramsStrings.put("income_category",income.getmIncomeCategory() != null ? income.getmIncomeCategory().replace(",","#") : null);
        paramsStrings.put("trans_income",String.valueOf(income.getmIncome()));
        paramsStrings.put("remarks",income.getmRemarks());
        paramsStrings.put("flag","income");
        Log.e("Request", paramsStrings.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_INCOME_UPDATE, "http://diary-service.example/api/", null, Request.Method.POST, false, paramsStrings);
    }

    public void onDestroy(){
        mAddDailyActivities = null;
    }


}
