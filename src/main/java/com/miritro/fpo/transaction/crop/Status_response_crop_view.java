/*
 * Holds one decoded Gson reply that pairs the "status" text with the list under "crop_detail";
 * nothing here checks either value.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_crop_view {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when "crop_detail" is absent; getter and setter share the list by reference, so no copy
     * is made either way.
     */
    @SerializedName("crop_detail")
    @Expose
    private ArrayList<CropView_Response> status_response;

    public ArrayList<CropView_Response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<CropView_Response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
