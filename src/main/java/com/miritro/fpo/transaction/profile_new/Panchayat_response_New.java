/*
 * Holds one panchayat entry with only "name" and "panchayat_code", filled by Gson.
 * Village_response_New entries refer to it through the same panchayat_code, but nothing here
 * points to a parent area.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Panchayat_response_New {
    @Expose
    @SerializedName("name")
    private String _Panchayat_Name;
    @Expose
    @SerializedName("panchayat_code")
    private String _panchayat_code;

    public String get_Panchayat_Name() {
        return _Panchayat_Name;
    }

    public String get_panchayat_code() {
        return _panchayat_code;
    }

    public void set_Panchayat_Name(String _Panchayat_Name) {
        this._Panchayat_Name = _Panchayat_Name;
    }

    public void set_panchayat_code(String _panchayat_code) {
        this._panchayat_code = _panchayat_code;
    }
}
