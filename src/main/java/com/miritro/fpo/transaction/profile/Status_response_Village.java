/*
 * The outer reply whose "villageInfo" array becomes a list of Village_response and whose "status"
 * key is kept as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_Village {

    public ArrayList<Village_response> getVillage_responses() {
        return village_responses;
    }

    public void setVillage_responses(ArrayList<Village_response> village_responses) {
        this.village_responses = village_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    @SerializedName("villageInfo")
    @Expose
    private ArrayList<Village_response> village_responses;


    /**
     * Read as text, so a numeric status such as 1 arrives as "1" and must be compared as a string.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;
}
