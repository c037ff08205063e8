/*
 * Gson builds this wrapper from a daily-activities reply, taking the "status" text and turning
 * each "result" element into a DailyActivitisResponse, which callers read through the getters.
 */
package com.miritro.fpo.transaction.f_dairy.DailyActivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseDailyActivities {
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("result")
    @Expose
    private ArrayList<DailyActivitisResponse> status_response;

    /**
     * Returns the same list instance, not a copy, or null when "result" was missing.
     */
    public ArrayList<DailyActivitisResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<DailyActivitisResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
