/*
 * Loads the current farmer's transaction list from the server for an F_DiaryMasterView. fetchData
 * shows progress and posts only farmer_id. When the request succeeds, the completion listener
 * hides progress and passes the raw response body to updateData_List, leaving parsing to the view.
 */
package com.miritro.fpo.presenter.f_diary.Transactions;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class TransactionListPresenter {


    private F_DiaryMasterView mAddDailyActivities;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;


    public TransactionListPresenter(Context context, F_DiaryMasterView addDailyActivities) {


        this.context = context;
        this.mAddDailyActivities = addDailyActivities;


        // The listener is already initialized here, because field initializers run before the
        // constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {

        mAddDailyActivities.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();


        // Taken from the static PublicVariables._FarmerUserId, so the list is for whichever farmer
        // id is set when fetchData runs; unlike the other presenters, the parameters are not
        // logged.
        params.put("farmer_id", PublicVariables._FarmerUserId);


        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_TRANSACTION_LIST,
                "http://api.example/api/", null, Request.Method.POST, false,params);

    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String activityTag, boolean success, String result, String errorMessage) {
            // The view is null after onDestroy, so a list that arrives late is dropped without
            // touching the view.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            if(success)
            {
                mAddDailyActivities.updateData_List(result);

            }

        }


    };



    /**
     * Drops the view reference. fetchData uses it, so it should not run after this; a
     * completion arriving later is ignored.
     */
    public void onDestroy() {
        mAddDailyActivities = null;
    }
}
