/*
 * Wraps the land list reply. Gson reads "status" into a text status code and the "farmerland"
 * array into a list of LandListResponse entries.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLandList {

    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("farmerland")
    @Expose
    private ArrayList<LandListResponse> landListResponses;

    /**
     * Returns the stored list itself, so changes a caller makes show here. It is null, not empty,
     * when the reply has no "farmerland" key.
     */
    public ArrayList<LandListResponse> getLandListResponses() {
        return landListResponses;
    }

    public void setLandListResponses(ArrayList<LandListResponse> landListResponses) {
        this.landListResponses = landListResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
