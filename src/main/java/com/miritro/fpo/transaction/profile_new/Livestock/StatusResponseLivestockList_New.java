/*
 * Wraps one response that holds a farmer's livestock records under farmerlivestocks and a status
 * string under status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLivestockList_New {

    /**
     * The list starts as null and stays null if the key is absent or its value is JSON null.
     * Callers must check for null before iterating, not only for an empty list.
     */
    @SerializedName("farmerlivestocks")
    @Expose
    private ArrayList<LivestockListResponse_New> livestockResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself, so any change the caller makes to it is also seen by this
     * object.
     */
    public ArrayList<LivestockListResponse_New> getLivestockResponses() {
        return livestockResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLivestockResponses(ArrayList<LivestockListResponse_New> livestockResponses) {
        this.livestockResponses = livestockResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
