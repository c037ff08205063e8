/*
 * Holds one decoded Gson reply: the text under key "status" and the list under "land_area_detail",
 * each read and replaced through its own getter and setter.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_LandAreaDetails {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when the reply lacks this key; the getter returns this same list, not a copy.
     */
    @SerializedName("land_area_detail")
    @Expose
    private ArrayList<LandAreaDetailsResponse> status_response;

    public ArrayList<LandAreaDetailsResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<LandAreaDetailsResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
