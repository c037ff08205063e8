/*
 * Wraps one response that holds livestock entries under livestocks and a status string under
 * status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestock_New {

    /**
     * The list stays null when the livestocks key is absent or its value is JSON null, so callers
     * must check for null first.
     */
    @SerializedName("livestocks")
    @Expose
    private ArrayList<LivestockResponse_New> livestockResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<LivestockResponse_New> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLivestockResponses(ArrayList<LivestockResponse_New> livestockResponses) {
        this.livestockResponses = livestockResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
