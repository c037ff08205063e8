/*
 * Wraps the land holding reply. Gson reads "status" into a text status code and the
 * "farmerlandholdingdetails" object into a LandHoldingsArrayResponse, which holds the holding list
 * and the identification list.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponseLandHolding {

    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("farmerlandholdingdetails")
    @Expose
    private LandHoldingsArrayResponse _FarmerLandHoldingsList;

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    /**
     * The "farmerlandholdingdetails" key must hold a JSON object, not an array; Gson fails to
     * decode the whole reply if it finds an array there. The getter returns null when the key is
     * absent.
     */
    public LandHoldingsArrayResponse get_FarmerLandHoldingsList() {
        return _FarmerLandHoldingsList;
    }

    public void set_FarmerLandHoldingsList(LandHoldingsArrayResponse _FarmerLandHoldingsList) {
        this._FarmerLandHoldingsList = _FarmerLandHoldingsList;
    }
}
