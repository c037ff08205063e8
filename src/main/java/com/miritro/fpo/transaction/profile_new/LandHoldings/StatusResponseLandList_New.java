/*
 * Top-level JSON reply for a farmer's land list: a status string and the farmerland array, which
 * Gson turns into LandListResponse_New items.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseLandList_New
{
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when farmerland is absent from the reply, so check for null before iterating.
     */
    @SerializedName("farmerland")
    @Expose
    private ArrayList<LandListResponse_New> landListResponses;

    public ArrayList<LandListResponse_New> getLandListResponses() {
        return landListResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLandListResponses(ArrayList<LandListResponse_New> landListResponses) {
        this.landListResponses = landListResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
