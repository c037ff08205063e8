/*
 * Holds the "villageInfo" array as Village_response_New items together with the "status" string.
 * Each village's panchayat_code ties it to a Panchayat_response_New entry, and a numeric status
 * arrives as its digits in text.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_Village_New {

    @Expose
    @SerializedName("villageInfo")
    private ArrayList<Village_response_New> village_responses;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public ArrayList<Village_response_New> getVillage_responses() {
        return village_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setVillage_responses(ArrayList<Village_response_New> village_responses) {
        this.village_responses = village_responses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
