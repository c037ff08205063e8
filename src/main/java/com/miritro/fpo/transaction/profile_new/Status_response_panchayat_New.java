/*
 * Reads the "panchayatInfo" array into Panchayat_response_New items and "status" into a string.
 * Gson binds the fields directly, so the differing accessor names getPanchayat_response and
 * setPanchayat_responses do not affect parsing; callers must use those exact names.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_panchayat_New {

    @Expose
    @SerializedName("panchayatInfo")
    private ArrayList<Panchayat_response_New> panchayat_responses;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public ArrayList<Panchayat_response_New> getPanchayat_response() {
        return panchayat_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setPanchayat_responses(ArrayList<Panchayat_response_New> panchayat_responses) {
        this.panchayat_responses = panchayat_responses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
