/*
 * Wraps a whole response: Gson decodes the farmimplements array into a list of
 * FarmImplementsResponse and the status key into a String. If the array key is absent, the getter
 * returns null rather than an empty list, so callers must check before iterating. The getter
 * returns the list held here, not a copy.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmImplements {


    @SerializedName("farmimplements")
    @Expose
    private ArrayList<FarmImplementsResponse> farmImplementsResponses;

    public ArrayList<FarmImplementsResponse> getFarmImplementsResponses() {
        return farmImplementsResponses;
    }

    public void setFarmImplementsResponses(ArrayList<FarmImplementsResponse> farmImplementsResponses) {
        this.farmImplementsResponses = farmImplementsResponses;
    }

    @SerializedName("status")
    @Expose
    private String _status_code;

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
