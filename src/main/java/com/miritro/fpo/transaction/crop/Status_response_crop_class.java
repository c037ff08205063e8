/*
 * Holds one decoded Gson reply that pairs the "status" text with the list under "crop_class"; each
 * value has a plain getter and setter.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_crop_class {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null if the key is absent, and the getter returns this same list rather than a copy, so
     * callers share it.
     */
    @SerializedName("crop_class")
    @Expose
    private ArrayList<Crop_Class_response> status_response;

    public ArrayList<Crop_Class_response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Crop_Class_response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
