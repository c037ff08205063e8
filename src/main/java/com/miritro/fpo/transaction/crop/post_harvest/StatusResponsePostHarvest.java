/*
 * Wraps a JSON reply with a status string and the post_harvest_list array, decoded into
 * PostHarvestListResponse records.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponsePostHarvest {


    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("post_harvest_list")
    @Expose
    private ArrayList<PostHarvestListResponse> status_response = null;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object. It is null when the key was absent.
     */
    public ArrayList<PostHarvestListResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<PostHarvestListResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
