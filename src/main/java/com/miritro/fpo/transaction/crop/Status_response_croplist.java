/*
 * Holds one decoded Gson reply that pairs the "status" text with the list under "cropname"; the
 * two values are not tied to each other.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_croplist {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null if the reply lacks "cropname"; the getter gives back this same list, so a caller's
     * edits change this object.
     */
    @SerializedName("cropname")
    @Expose
    private ArrayList<Crop_list_response> status_response;

    public ArrayList<Crop_list_response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Crop_list_response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
