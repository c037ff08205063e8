/*
 * Wraps a JSON reply holding a status string and the get_variety_input array, which Gson turns
 * into a list of VarietyInputResponse.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseInput {

    @SerializedName("status")
    @Expose
    private String _status_code;


    /**
     * Stays null when the reply lacks the key, so callers must check it before iterating.
     */
    @SerializedName("get_variety_input")
    @Expose
    private ArrayList<VarietyInputResponse> status_response = null;

    public ArrayList<VarietyInputResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<VarietyInputResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
