package com.miritro.fpo.transaction.profile.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseOrganicFarming {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * Null when "organiclist" is absent; an empty array yields an empty list.
     */
    @Expose
    @SerializedName("organiclist")
    private ArrayList<OrganicFarmingResponse> organicFarmingResponses;

    public ArrayList<OrganicFarmingResponse> getOrganicFarmingResponses() {
        return organicFarmingResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    /**
     * Stores the given list as is, replacing any earlier one.
     */
    public void setOrganicFarmingResponses(ArrayList<OrganicFarmingResponse> organicFarmingResponses) {
        this.organicFarmingResponses = organicFarmingResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
