/*
 * Deletes one income record on the diary service by its id and reports the result to a view. The
 * constructor keeps the view and id and binds a VolleyRequestHelper to the completion listener.
 * fetchData shows progress and posts only the id. The listener hides progress and, on success,
 * calls updateData_Delete. onDestroy nulls the view, after which callbacks return at once.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Income;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class IncomeDeletePresenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    String               incomeId = null;

    public IncomeDeletePresenter(Context context, F_DiaryMasterView mAddDailyActivities,String incomeId) {
        this.context = context;
        this.mAddDailyActivities= mAddDailyActivities;
        this.incomeId = incomeId;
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
                mAddDailyActivities.updateData_Delete(response);
            }
        }
    };


    /**
     * Throws a NullPointerException if called after onDestroy, since the view is not checked here.
     */
    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> paramsStrings = new HashMap<>();
        paramsStrings.put("income_id",incomeId);
        Log.e("Request",paramsStrings.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_INCOME_DELETE, "http://diary-service.example/api/", null, Request.Method.POST, false, paramsStrings);
    }

    public void onDestroy(){
        mAddDailyActivities = null;
    }


}
