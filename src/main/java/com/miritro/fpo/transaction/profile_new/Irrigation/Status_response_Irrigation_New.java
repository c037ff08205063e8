/*
 * Wraps the irrigation response: Gson turns the "sourceofirrigationlist" array into
 * Irrigation_Response_New objects and reads the top-level "status" as a String into _status_code.
 */
package com.miritro.fpo.transaction.profile_new.Irrigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_Irrigation_New {
    @SerializedName("sourceofirrigationlist")
    @Expose
    private ArrayList<Irrigation_Response_New> sourceofirrigationlistResponse;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself rather than a copy, or null if the JSON had no such key.
     */
    public ArrayList<Irrigation_Response_New> getSourceofirrigationlistResponse() {
        return sourceofirrigationlistResponse;
    }

    public String get_status_code() {
        return this._status_code;
    }

    public void setSourceofirrigationlistResponse(ArrayList<Irrigation_Response_New> sourceofirrigationlistResponse) {
        this.sourceofirrigationlistResponse = sourceofirrigationlistResponse;
    }

    public void set_status_code(String value) {
        this._status_code = value;
    }
}
