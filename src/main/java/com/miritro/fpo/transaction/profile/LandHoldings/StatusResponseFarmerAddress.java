/*
 * Wraps the farmer address reply. Gson reads "status" into a text status code and the
 * "addressdetails" array into a list of FarmerAddressResponse.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmerAddress {
	@SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("addressdetails")
    @Expose
    private ArrayList<FarmerAddressResponse> landListResponses;

	/**
	 * getFarmerResponses and setLandListResponses both work on the same "addressdetails" list. The
	 * getter returns the stored list itself, or null when the key is absent.
	 */
	public ArrayList<FarmerAddressResponse> getFarmerResponses() {
		return landListResponses;
	}

	public void setLandListResponses(ArrayList<FarmerAddressResponse> landListResponses) {
		this.landListResponses = landListResponses;
	}

	public String get_status_code() {
		return _status_code;
	}

	public void set_status_code(String _status_code) {
		this._status_code = _status_code;
	}
    
    
}
