/*
 * Wraps a Gson-decoded reply that holds the "status" text and the OutputNameResponse entries
 * listed under "crop_harvest_output".
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_responseOutputName {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null if the reply omits the key; the getter returns this same list, so changes made by a
     * caller reach this object.
     */
    @SerializedName("crop_harvest_output")
    @Expose
    private ArrayList<OutputNameResponse> status_response;

    public ArrayList<OutputNameResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<OutputNameResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
