/*
 * Wraps a Gson-decoded harvest list reply: the "status" text plus the HarvestListResponse records
 * found under "crop_harvest_list".
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseHarvestList {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when the key is missing; getter and setter share the list by reference, so no copy is
     * made either way.
     */
    @SerializedName("crop_harvest_list")
    @Expose
    private ArrayList<HarvestListResponse> status_response;

    public ArrayList<HarvestListResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<HarvestListResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
