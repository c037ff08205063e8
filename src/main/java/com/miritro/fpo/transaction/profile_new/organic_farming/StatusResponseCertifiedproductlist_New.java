/*
 * Wraps one response that holds certified product entries under certifiedproduct and a status
 * string under status, both filled by Gson.
 */
package com.miritro.fpo.transaction.profile_new.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseCertifiedproductlist_New {
    /**
     * The list starts as null and stays null if the certifiedproduct key is absent or its value is
     * JSON null. Callers must check for null before iterating.
     */
    @SerializedName("certifiedproduct")
    @Expose
    private ArrayList<CertifiedproductlistResponse_New> certifiedproductlistResponses = null;
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Returns the stored list itself rather than a copy, so any changes the caller makes are
     * shared with this object.
     */
    public ArrayList<CertifiedproductlistResponse_New> getCertifiedproductlistResponses() {
        return certifiedproductlistResponses;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setCertifiedproductlistResponses(ArrayList<CertifiedproductlistResponse_New> certifiedproductlistResponses) {
        this.certifiedproductlistResponses = certifiedproductlistResponses;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
