/*
 * Asks the server to delete one daily activity, identified by the id given at construction, and
 * reports to the diary view. fetchData shows progress and posts daily_activity_id through a
 * VolleyRequestHelper built with this presenter's listener. The listener hides progress and, when
 * the error flag is set, passes requestBody to updateData_Delete. Each instance carries one fixed
 * id, so deleting another record needs a new presenter.
 */
package com.miritro.fpo.presenter.f_diary.DailyActivities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteDailyActivitiesPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    /**
     * Null until the constructor sets it; HashMap accepts a null value, so a null id reaches the
     * helper unchanged.
     */
    String dailyActivityId = null;


    public DeleteDailyActivitiesPresenter(Context context, F_DiaryMasterView mAddDailyActivities, String dailyActivityId) {
        this.context = context;
        this.mAddDailyActivities = mAddDailyActivities;
        this.dailyActivityId = dailyActivityId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();

        HashMap<String, String> mapRequest = new HashMap<>();
        mapRequest.put("daily_activity_id", dailyActivityId);

        Log.e("Request", mapRequest.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_DELETE, "http://fpo-api.example/api/", null, Request.Method.POST, false, mapRequest);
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
                mAddDailyActivities.updateData_Delete(requestBody);
            }
        }
    };


    //-------- lifecycle --------//
    public void onDestroy() {
        // Calling fetchData after this would fail on the null view; pending completions return
        // early instead.
        this.mAddDailyActivities = null;
    }

}
