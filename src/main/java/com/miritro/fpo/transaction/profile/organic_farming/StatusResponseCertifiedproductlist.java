package com.miritro.fpo.transaction.profile.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseCertifiedproductlist {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * Null when the key is missing and empty for an empty array, so iterate only after a null
     * check.
     */
    @Expose
    @SerializedName("certifiedproduct")
    private ArrayList<CertifiedproductlistResponse> certifiedproductlistResponses;

    /**
     * Returns the stored list, not a copy, so edits made through it change this object.
     */
    public ArrayList<CertifiedproductlistResponse> getCertifiedproductlistResponses() {
        return certifiedproductlistResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setCertifiedproductlistResponses(ArrayList<CertifiedproductlistResponse> certifiedproductlistResponses) {
        this.certifiedproductlistResponses = certifiedproductlistResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
