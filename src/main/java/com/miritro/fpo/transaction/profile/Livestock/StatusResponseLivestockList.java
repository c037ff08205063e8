package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestockList {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * The field has the same name as the one in StatusResponseLivestock, but it is filled from a
     * different key and holds a different element type. It is null if the key is missing.
     */
    @Expose
    @SerializedName("farmerlivestocks")
    private ArrayList<LivestockListResponse> livestockResponses;

    /**
     * Hands back the stored list reference, not a copy.
     */
    public ArrayList<LivestockListResponse> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLivestockResponses(ArrayList<LivestockListResponse> livestockResponses) {
        this.livestockResponses = livestockResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
