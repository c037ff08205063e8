/*
 * Holds one decoded Gson reply that pairs the "status" text with the list found under the key
 * "cropcats".
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_crop_category {

    /**
     * Kept as text even if the reply sends a number, because Gson's String adapter stores the
     * number's text, so 200 becomes "200".
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("cropcats")
    @Expose
    private ArrayList<Crop_category_response> status_response;

    public ArrayList<Crop_category_response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Crop_category_response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
