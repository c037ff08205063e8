package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestock {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * Null when the key is absent and an empty list when the array is empty, so callers should
     * check for both before iterating.
     */
    @Expose
    @SerializedName("livestocks")
    private ArrayList<LivestockResponse> livestockResponses;

    /**
     * Returns the list itself, so changes made through it alter this object's state.
     */
    public ArrayList<LivestockResponse> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLivestockResponses(ArrayList<LivestockResponse> livestockResponses) {
        this.livestockResponses = livestockResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
