/*
 * Wraps a Gson-decoded reply that holds the "status" text and the Variety_Response entries under
 * "crop_harvest_variety".
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_variety {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Left null when the key is absent; the setter keeps the given list by reference rather than
     * copying it.
     */
    @SerializedName("crop_harvest_variety")
    @Expose
    private ArrayList<Variety_Response> status_response;

    public ArrayList<Variety_Response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Variety_Response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
