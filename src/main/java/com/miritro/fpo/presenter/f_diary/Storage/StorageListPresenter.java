/*
 * Requests the current farmer's storage deposit list from the server and hands the result to the
 * diary view. fetchData shows progress and posts only farmer_id through a VolleyRequestHelper
 * created with this presenter's listener. The listener hides progress and, when the error flag is
 * set, passes requestBody to updateData_List. Clearing the view in onDestroy makes later
 * completions return early.
 */
package com.miritro.fpo.presenter.f_diary.Storage;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class StorageListPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;


    public StorageListPresenter(Context context, F_DiaryMasterView mAddDailyActivities) {
        this.context = context;
        this.mAddDailyActivities = mAddDailyActivities;
        // requestCompletedListener is already assigned, because field initializers run before the
        // constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();

        HashMap<String, String> mapRequest = new HashMap<>();
        // Read from shared static state at call time, so the farmer must be set before listing.
        mapRequest.put("farmer_id", PublicVariables._FarmerUserId);

        Log.e("Request", mapRequest.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_STORAGE_DEPOSIT_LIST, "http://fpo-api.example/api/", null, Request.Method.POST, false, mapRequest);
    }

    //--------- Request listener --------//
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean error, String requestBody, String responseString) {

            // the view is released in onDestroy
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();

            if (error) {
                mAddDailyActivities.updateData_List(requestBody);
            }
        }
    };


    //-------- lifecycle --------//
    public void onDestroy() {
        // A fetchData call after this would fail at showProgress on the null view.
        this.mAddDailyActivities = null;
    }

}
