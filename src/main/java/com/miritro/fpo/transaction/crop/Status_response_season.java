/*
 * Holds one decoded Gson reply that pairs the "status" text with the list under "season", each
 * read and replaced through a plain getter and setter.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_season {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when the key is missing; the setter stores the caller's list by reference, so later
     * changes to it show through.
     */
    @SerializedName("season")
    @Expose
    private ArrayList<Crop_season_response> status_response;

    public ArrayList<Crop_season_response> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Crop_season_response> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
