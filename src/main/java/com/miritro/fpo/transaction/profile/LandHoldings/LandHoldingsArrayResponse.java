/*
 * Groups the two arrays that StatusResponseLandHolding reads under "farmerlandholdingdetails".
 * Gson fills _LandHoldingsDetails from "landholdingdetails" and _LandIdentification from
 * "land_identification".
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LandHoldingsArrayResponse {

    @SerializedName("landholdingdetails")
    @Expose
    private ArrayList<LandHoldingListResponse> _LandHoldingsDetails;
    @SerializedName("land_identification")
    @Expose
    private ArrayList<LandIdentificationListResponse> _LandIdentification;

    /**
     * Both getters return the stored list itself, so changes a caller makes alter this object.
     * Either list is null when its key is missing from the reply.
     */
    public ArrayList<LandHoldingListResponse> get_LandHoldingsDetails() {
        return _LandHoldingsDetails;
    }

    public void set_LandHoldingsDetails(ArrayList<LandHoldingListResponse> _LandHoldingsDetails) {
        this._LandHoldingsDetails = _LandHoldingsDetails;
    }

    public ArrayList<LandIdentificationListResponse> get_LandIdentification() {
        return _LandIdentification;
    }

    public void set_LandIdentification(ArrayList<LandIdentificationListResponse> landIdentification) {
        this._LandIdentification = landIdentification;
    }

}
