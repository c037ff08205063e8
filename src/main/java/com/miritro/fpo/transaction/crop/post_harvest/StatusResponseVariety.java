/*
 * Wraps a JSON reply with a status string and the get_crop_variety array, decoded into
 * VarietyResponse entries.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseVariety {


    /**
     * Status is kept as text, so callers compare it as a string, for example with equals; no
     * numeric value is parsed here.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("get_crop_variety")
    @Expose
    private ArrayList<VarietyResponse> status_response = null;

    public ArrayList<VarietyResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<VarietyResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
