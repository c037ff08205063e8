package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestockVariety {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * Stays null when the reply has no "livestockvariety" key; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("livestockvariety")
    private ArrayList<LivestockVarietyResponse> livestockResponses;

    public ArrayList<LivestockVarietyResponse> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    /**
     * Replaces the whole list reference; the given list is stored as passed, not copied.
     */
    public void setLivestockResponses(ArrayList<LivestockVarietyResponse> certifiedproductlistResponses) {
        this.livestockResponses = certifiedproductlistResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
