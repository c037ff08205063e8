/*
 * Wraps one response that holds jurisdiction entries under jurisdiction and a status string under
 * status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseJuridictionList_New {

    /**
     * The list stays null when the jurisdiction key is absent or its value is JSON null, so
     * callers must check for null before iterating.
     */
    @SerializedName("jurisdiction")
    @Expose
    private ArrayList<JuridictionListResponse_New> juridictionListResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself rather than a copy, and it may be null.
     */
    public ArrayList<JuridictionListResponse_New> getJuridictionListResponses() {
        return juridictionListResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setJuridictionListResponses(ArrayList<JuridictionListResponse_New> juridictionListResponses) {
        this.juridictionListResponses = juridictionListResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
