/*
 * Holds one decoded Gson reply that pairs the "status" text with the "area_uom" list; nothing here
 * links the two values or checks either of them.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_area_uom {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when "area_uom" is missing from the reply; the getter hands out the stored list itself.
     */
    @SerializedName("area_uom")
    @Expose
    private ArrayList<CropAreaUomResponse> status_response;

    public ArrayList<CropAreaUomResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<CropAreaUomResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
