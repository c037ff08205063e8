/*
 * Sends the edited values of an existing daily activity to the server and reports the outcome to
 * the diary view. The constructor stores the record's DailyActivitiesDto and id. fetchData shows
 * progress, copies the farmer id, the record id and every DTO field into a POST form, and passes
 * it to a VolleyRequestHelper bound to this presenter's listener. The listener hides progress and,
 * when the error flag is set, passes requestBody to updateData_Update. Unlike the add presenter,
 * values come from the supplied DTO instance, not from static state.
 */
package com.miritro.fpo.presenter.f_diary.DailyActivities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateDailyActivitiesPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private F_DiaryMasterView mAddDailyActivities;
    String dailyActivityId = null;
    /**
     * Read only when fetchData runs, so edits made to this object after construction are still
     * sent.
     */
    DailyActivitiesDto dailyActivityDto;


    public UpdateDailyActivitiesPresenter(Context context, F_DiaryMasterView mAddDailyActivities, DailyActivitiesDto dailyActivityDto, String dailyActivityId) {
        this.context = context;
        this.mAddDailyActivities = mAddDailyActivities;
        this.dailyActivityDto = dailyActivityDto;
        this.dailyActivityId = dailyActivityId;
        // requestCompletedListener is already assigned, because field initializers run before this
        // constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();

        HashMap<String, String> mapRequest = new HashMap<>();
        mapRequest.put("farmer_id", PublicVariables._FarmerUserId);
        mapRequest.put("daily_activity_id", dailyActivityId);
        mapRequest.put("activity_date", dailyActivityDto.getmDate());
        mapRequest.put("work_type", dailyActivityDto.getmWorktype());
        mapRequest.put("fields_details", dailyActivityDto.getmSelectField());
        // Same encoding as on add: "Sowing,Irrigation" is sent as "Sowing#Irrigation"; a null
        // nature of work throws here.
        mapRequest.put("nature_of_work",dailyActivityDto.getmNatureOfWork().replace(",","#") );
        mapRequest.put("member_name", dailyActivityDto.getmSelectMembers());
        mapRequest.put("time_spent", dailyActivityDto.getmTimeSpent());

        Log.e("Request", mapRequest.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_UPDATE, "http://fpo-api.example/api/", null, Request.Method.POST, false, mapRequest);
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
                mAddDailyActivities.updateData_Update(requestBody);
            }
        }
    };


    //-------- lifecycle --------//
    public void onDestroy() {
        // Clears the view only; a later fetchData call would fail at showProgress.
        this.mAddDailyActivities = null;
    }

}
