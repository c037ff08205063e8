/*
 * The outer reply for profiles. Gson reads the "getfarmerprofile" array into a list of
 * GetFarmerProfileResponse and the "status" key into a string.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseGetFarmerProfile {
    /**
     * Null when the key is absent and empty for "[]". A single profile still comes as a
     * one-element list, so reading element 0 needs a size check first.
     */
    @SerializedName("getfarmerprofile")
    @Expose
    private ArrayList<GetFarmerProfileResponse> farmerProfileResponses;

    @SerializedName("status")
    @Expose
    private String _status_code;


    public ArrayList<GetFarmerProfileResponse> getFarmerProfileResponses() {
        return farmerProfileResponses;
    }

    public void setFarmerProfileResponses(ArrayList<GetFarmerProfileResponse> farmerProfileResponses) {
        this.farmerProfileResponses = farmerProfileResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
