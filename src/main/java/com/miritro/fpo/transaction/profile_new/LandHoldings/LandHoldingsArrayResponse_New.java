/*
 * Groups the two lists that arrive together under farmerlandholdingdetails in
 * StatusResponseLandHolding_New: holding records from landholdingdetails and identification
 * records from land_identification. Either list is null if its key is absent. The getters return
 * the stored ArrayList itself, so a caller that changes it changes this object's list.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LandHoldingsArrayResponse_New
{
    @SerializedName("landholdingdetails")
    @Expose
    private ArrayList<LandHoldingListResponse_New> _LandHoldingsDetails;
    @SerializedName("land_identification")
    @Expose
    private ArrayList<LandIdentificationListResponse_New> _LandIdentification;

    public ArrayList<LandHoldingListResponse_New> get_LandHoldingsDetails() {
        return _LandHoldingsDetails;
    }

    public ArrayList<LandIdentificationListResponse_New> get_LandIdentification() {
        return _LandIdentification;
    }

    public void set_LandHoldingsDetails(ArrayList<LandHoldingListResponse_New> _LandHoldingsDetails) {
        this._LandHoldingsDetails = _LandHoldingsDetails;
    }

    public void set_LandIdentification(ArrayList<LandIdentificationListResponse_New> _LandIdentification) {
        this._LandIdentification = _LandIdentification;
    }
}
