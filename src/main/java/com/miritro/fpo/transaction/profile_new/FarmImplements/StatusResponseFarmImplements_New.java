/*
 * Wraps a response whose "farmimplements" array Gson turns into FarmImplementsResponse_New
 * objects, with the top-level "status" read as a String into _status_code. Unlike the list
 * wrapper, it has no message field.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmImplements_New {
    @SerializedName("farmimplements")
    @Expose
    private ArrayList<FarmImplementsResponse_New> farmImplementsResponses;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list, not a copy, or null when the key was absent.
     */
    public ArrayList<FarmImplementsResponse_New> getFarmImplementsResponses() {
        return farmImplementsResponses;
    }

    public String get_status_code() {
        return this._status_code;
    }

    public void setFarmImplementsResponses(ArrayList<FarmImplementsResponse_New> farmImplementsResponses) {
        this.farmImplementsResponses = farmImplementsResponses;
    }

    public void set_status_code(String value) {
        this._status_code = value;
    }
}
