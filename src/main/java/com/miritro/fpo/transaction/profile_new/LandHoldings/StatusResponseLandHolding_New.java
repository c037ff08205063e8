/*
 * Top-level JSON reply for land holdings: a status string and, under farmerlandholdingdetails, a
 * single object rather than an array. That object maps to LandHoldingsArrayResponse_New, which in
 * turn holds the holding and identification lists.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponseLandHolding_New
{
    /**
     * Read as a String even when the server sends a JSON number.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("farmerlandholdingdetails")
    @Expose
    private LandHoldingsArrayResponse_New _FarmerLandHoldingsList;

    public LandHoldingsArrayResponse_New get_FarmerLandHoldingsList() {
        return _FarmerLandHoldingsList;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_FarmerLandHoldingsList(LandHoldingsArrayResponse_New _FarmerLandHoldingsList) {
        this._FarmerLandHoldingsList = _FarmerLandHoldingsList;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
