/*
 * One panchayat entry from the "panchayatInfo" array in Status_response_panchayat, holding its
 * "panchayat_code" and its "name" as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Panchayat_response {

    @SerializedName("panchayat_code")
    @Expose
    private String _panchayat_code;

    public String get_panchayat_code() {
        return _panchayat_code;
    }

    public void set_panchayat_code(String _panchayat_code) {
        this._panchayat_code = _panchayat_code;
    }

    public String get_Panchayat_Name() {
        return _Panchayat_Name;
    }

    public void set_Panchayat_Name(String _Panchayat_Name) {
        this._Panchayat_Name = _Panchayat_Name;
    }

    /**
     * Read from the plain "name" key. The field sits after the accessors, which both Java and Gson
     * allow.
     */
    @SerializedName("name")
    @Expose
    private String _Panchayat_Name;
}
