/*
 * Wraps a response whose "farmerimplements" array Gson turns into FarmImplementsListResponse_New
 * objects, alongside top-level "message" and "status" Strings.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmImplementsList_New {
    /**
     * This key differs from the "farmimplements" key of StatusResponseFarmImplements_New, so
     * neither wrapper fills its list from the other's JSON.
     */
    @SerializedName("farmerimplements")
    @Expose
    private ArrayList<FarmImplementsListResponse_New> farmImplementsResponses;
    @SerializedName("message")
    @Expose
    private String _Message;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public ArrayList<FarmImplementsListResponse_New> getFarmImplementsResponses() {
        return farmImplementsResponses;
    }

    public String get_Message() {
        return this._Message;
    }

    public String get_status_code() {
        return this._status_code;
    }

    public void setFarmImplementsResponses(ArrayList<FarmImplementsListResponse_New> farmImplementsResponses) {
        this.farmImplementsResponses = farmImplementsResponses;
    }

    public void set_Message(String value) {
        this._Message = value;
    }

    public void set_status_code(String value) {
        this._status_code = value;
    }
}
