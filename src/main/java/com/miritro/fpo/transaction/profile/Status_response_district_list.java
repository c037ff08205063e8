/*
 * The outer reply whose "districts" array becomes a list of District_list_response and whose
 * "status" is read as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_district_list {

    /**
     * Returns the stored list itself. It is null if "districts" was absent and empty if it was an
     * empty array, so check both before indexing.
     */
    public ArrayList<District_list_response> getDistrict_list_responses() {
        return district_list_responses;
    }

    public void setDistrict_list_responses(ArrayList<District_list_response> district_list_responses) {
        this.district_list_responses = district_list_responses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    @SerializedName("districts")
    @Expose
    private ArrayList<District_list_response> district_list_responses;

    @SerializedName("status")
    @Expose
    private String _status_code;
}
