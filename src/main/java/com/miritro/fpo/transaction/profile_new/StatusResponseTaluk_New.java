/*
 * Pairs the "talukDetails" array, parsed into TalukResponseList_New items, with a "status" string.
 * A missing array leaves the list null rather than empty, so check both fields before use.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseTaluk_New {


    @Expose
    @SerializedName("talukDetails")
    private ArrayList<TalukResponseList_New> talukResponse;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public ArrayList<TalukResponseList_New> getTalukResponse() {
        return talukResponse;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setTalukResponse(ArrayList<TalukResponseList_New> talukResponse) {
        this.talukResponse = talukResponse;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
