/*
 * The outer reply holding a "talukDetails" array, parsed into TalukResponseList elements, plus a
 * "status" string.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseTaluk {
    /**
     * Null if "talukDetails" is missing and empty for an empty array. The getter returns this same
     * list rather than a copy.
     */
    @SerializedName("talukDetails")
    @Expose
    private ArrayList<TalukResponseList> talukResponse;

    @SerializedName("status")
    @Expose
    private String _status_code;

    public ArrayList<TalukResponseList> getTalukResponse() {
        return talukResponse;
    }

    public void setTalukResponse(ArrayList<TalukResponseList> talukResponse) {
        this.talukResponse = talukResponse;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
