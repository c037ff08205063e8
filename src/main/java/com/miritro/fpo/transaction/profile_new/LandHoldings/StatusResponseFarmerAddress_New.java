/*
 * Top-level JSON reply for farmer address details: a status string and the addressdetails array,
 * which Gson turns into FarmerAddressResponse_New items.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmerAddress_New
{
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Despite the landListResponses name, the list holds address records; it is null when
     * addressdetails is absent.
     */
    @SerializedName("addressdetails")
    @Expose
    private ArrayList<FarmerAddressResponse_New> landListResponses;

    public ArrayList<FarmerAddressResponse_New> getLandListResponses() {
        return landListResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setLandListResponses(ArrayList<FarmerAddressResponse_New> landListResponses) {
        this.landListResponses = landListResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
