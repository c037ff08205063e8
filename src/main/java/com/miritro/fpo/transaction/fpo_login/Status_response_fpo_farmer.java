/*
 * Parses a reply listing an FPO's farmers: each element of the "fpo_farmers" array becomes a
 * Status_response_fpo_farmer_values, and a status string sits beside the list.
 */
package com.miritro.fpo.transaction.fpo_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_fpo_farmer {
    /**
     * This is null if the key is absent. The getter and setter hand over this same list without
     * copying it.
     */
    @SerializedName("fpo_farmers")
    @Expose
    private ArrayList<Status_response_fpo_farmer_values> status_response;


    @SerializedName("status")
    @Expose
    private String _status_code;


    public ArrayList<Status_response_fpo_farmer_values> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Status_response_fpo_farmer_values> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
