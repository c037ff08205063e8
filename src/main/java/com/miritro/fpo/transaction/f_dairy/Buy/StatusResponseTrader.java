/*
 * Gson fills this object from a trader-list reply, mapping the "status" key to a text code and
 * each element of the "result" array to a TraderResponse; callers then read both through the
 * getters.
 */
package com.miritro.fpo.transaction.f_dairy.Buy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseTrader {
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("result")
    @Expose
    private ArrayList<TraderResponse> status_response;

    public ArrayList<TraderResponse> getStatus_response() {
        // Returns the held list itself rather than a copy, so changes made by the caller show
        // through; it is null if the reply had no "result" key.
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<TraderResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
