/*
 * Wraps the irrigation reply. Gson reads the "status" key into a text status code and the
 * "sourceofirrigationlist" array into a list of Irrigation_Response, one element per array entry.
 */
package com.miritro.fpo.transaction.profile.Irrigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_Irrigation {
    @SerializedName("status")
    @Expose
    private String _status_code;


    @SerializedName("sourceofirrigationlist")
    @Expose
    private ArrayList<Irrigation_Response> sourceofirrigationlistResponse;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object. It is null, not empty, when the reply has no "sourceofirrigationlist" key.
     */
    public ArrayList<Irrigation_Response> getSourceofirrigationlistResponse() {
        return sourceofirrigationlistResponse;
    }

    public void setSourceofirrigationlistResponse(ArrayList<Irrigation_Response> sourceofirrigationlistResponse) {
        this.sourceofirrigationlistResponse = sourceofirrigationlistResponse;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

}
