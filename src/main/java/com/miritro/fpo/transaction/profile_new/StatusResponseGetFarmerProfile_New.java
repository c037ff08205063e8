/*
 * Holds the top-level reply for a profile lookup: Gson reads the "getfarmerprofile" array into a
 * list of GetFarmerProfileResponse_New and the "status" key into _status_code. The profile comes
 * back as a list, so a caller wanting one profile must first check that the list is non-null and
 * non-empty.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseGetFarmerProfile_New {

    @Expose
    @SerializedName("getfarmerprofile")
    private ArrayList<GetFarmerProfileResponse_New> farmerProfileResponses;

    @Expose
    @SerializedName("status")
    private String _status_code;

    public ArrayList<GetFarmerProfileResponse_New> getFarmerProfileResponses() {
        return farmerProfileResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setFarmerProfileResponses(ArrayList<GetFarmerProfileResponse_New> farmerProfileResponses) {
        this.farmerProfileResponses = farmerProfileResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
