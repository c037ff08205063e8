/*
 * Wraps one response that holds organic farming records under organiclist and a status string
 * under status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseOrganicFarming_New {
    /**
     * The list stays null when the organiclist key is absent or its value is JSON null, so callers
     * must check for null before iterating.
     */
    @SerializedName("organiclist")
    @Expose
    private ArrayList<OrganicFarmingResponse_New> organicFarmingResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself rather than a copy, and it may be null.
     */
    public ArrayList<OrganicFarmingResponse_New> getOrganicFarmingResponses() {
        return organicFarmingResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setOrganicFarmingResponses(ArrayList<OrganicFarmingResponse_New> organicFarmingResponses) {
        this.organicFarmingResponses = organicFarmingResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
