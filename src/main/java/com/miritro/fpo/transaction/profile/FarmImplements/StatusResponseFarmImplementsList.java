/*
 * Wraps a response whose farmerimplements array is decoded into FarmImplementsListResponse
 * records, together with status and message strings. This array key differs from the
 * farmimplements key used by StatusResponseFarmImplements, so each wrapper fits only its own
 * response. If the array is absent, the list is null, not empty.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmImplementsList {


    @SerializedName("farmerimplements")
    @Expose
    private ArrayList<FarmImplementsListResponse> farmImplementsResponses;

    public ArrayList<FarmImplementsListResponse> getFarmImplementsResponses() {
        return farmImplementsResponses;
    }

    public void setFarmImplementsResponses(ArrayList<FarmImplementsListResponse> farmImplementsResponses) {
        this.farmImplementsResponses = farmImplementsResponses;
    }

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * message is kept apart from status, so a caller can read both fields whether or not the list
     * was filled.
     */
    @SerializedName("message")
    @Expose
    private String _Message;

    public String get_Message() {
        return _Message;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
