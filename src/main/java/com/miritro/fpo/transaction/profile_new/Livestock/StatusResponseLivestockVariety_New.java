/*
 * Wraps one response that holds livestock variety entries under livestockvariety and a status
 * string under status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestockVariety_New {
    /**
     * The field is named livestockResponses but holds variety entries. It is null until the key is
     * present with a JSON array value.
     */
    @SerializedName("livestockvariety")
    @Expose
    private ArrayList<LivestockVarietyResponse_New> livestockResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself, which may be null, without making a copy.
     */
    public ArrayList<LivestockVarietyResponse_New> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLivestockResponses(ArrayList<LivestockVarietyResponse_New> livestockResponses) {
        this.livestockResponses = livestockResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
