/*
 * Holds one village entry from the "villageInfo" array, with Gson filling id, name and
 * panchayat_code. The panchayat_code is its only link upward, matching Panchayat_response_New's
 * code. A missing key leaves its field null, and codes must be compared as strings with equals.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Village_response_New {

    @Expose
    @SerializedName("id")
    private String _Village_Id;

    @Expose
    @SerializedName("name")
    private String _Village_Name;

    @Expose
    @SerializedName("panchayat_code")
    private String _Panchayat_Code;

    public String get_Village_Id() {
        return _Village_Id;
    }

    public String get_Village_Name() {
        return _Village_Name;
    }

    public String get_Panchayat_Code() {
        return _Panchayat_Code;
    }

    public void set_Village_Id(String _Village_Id) {
        this._Village_Id = _Village_Id;
    }

    public void set_Village_Name(String _Village_Name) {
        this._Village_Name = _Village_Name;
    }

    public void set_Panchayat_Code(String _Panchayat_Code) {
        this._Panchayat_Code = _Panchayat_Code;
    }
}
