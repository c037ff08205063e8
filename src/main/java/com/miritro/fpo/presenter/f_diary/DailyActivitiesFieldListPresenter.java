/*
 * Loads the current farmer's land identification list and passes the JSON reply to
 * DailyActivities_field_view.updateData_Field. fetchData shows progress, logs the form map and
 * posts the farmer id, read from PublicVariables at call time. The listener hides progress and
 * forwards the reply on success. onDestroy clears the view so replies arriving afterwards are
 * dropped.
 */
package com.miritro.fpo.presenter.f_diary;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.DailyActivities_field_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DailyActivitiesFieldListPresenter {

    private Context context;
    private DailyActivities_field_view dailyActivities_field_view;
    private VolleyRequestHelper volleyRequestHelper;

    public DailyActivitiesFieldListPresenter(Context context, DailyActivities_field_view dailyActivities_field_view) {
        this.context = context;
        this.dailyActivities_field_view = dailyActivities_field_view;
        // requestCompletedListener is assigned by its field initializer before this body runs, so
        // the helper is not given null here.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            if (dailyActivities_field_view == null) {
                return;
            }
            dailyActivities_field_view.hideProgress();
            if (success) {
                dailyActivities_field_view.updateData_Field(jsonData);
            }
        }
    };

    public void fetchData() {
        dailyActivities_field_view.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", PublicVariables._FarmerUserId);
        // Logs the form map at error level on each call, before the request is sent.
        Log.e("Request",postData.toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_LAND_IDENTIFICATION_LIST, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.dailyActivities_field_view = null;
    }
}
