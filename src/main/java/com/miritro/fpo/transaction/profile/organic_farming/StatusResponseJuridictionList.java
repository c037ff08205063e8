package com.miritro.fpo.transaction.profile.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseJuridictionList {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * Here the key "jurisdiction" names an array of objects, unlike the single string under the
     * same key in OrganicFarmingResponse; the two are mapped separately. The field is null if the
     * key is absent.
     */
    @Expose
    @SerializedName("jurisdiction")
    private ArrayList<JuridictionListResponse> juridictionListResponses;

    /**
     * Returns the stored list reference, not a copy.
     */
    public ArrayList<JuridictionListResponse> getJuridictionListResponses() {
        return juridictionListResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setJuridictionListResponses(ArrayList<JuridictionListResponse> juridictionListResponses) {
        this.juridictionListResponses = juridictionListResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
