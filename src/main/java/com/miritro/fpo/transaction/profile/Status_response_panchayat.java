/*
 * The outer reply whose "panchayatInfo" array becomes a list of Panchayat_response and whose
 * "status" is read as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_panchayat {
    /**
     * Returns the same list instance the setter stored or Gson filled, so a caller's edits to it
     * change this object. It is null when the key was absent.
     */
    public ArrayList<Panchayat_response> getPanchayat_response() {
        return panchayat_responses;
    }

    public void setPanchayat_responses(ArrayList<Panchayat_response> panchayat_responses) {
        this.panchayat_responses = panchayat_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    @SerializedName("panchayatInfo")
    @Expose
    private ArrayList<Panchayat_response> panchayat_responses;


    @SerializedName("status")
    @Expose
    private String _status_code;
}
