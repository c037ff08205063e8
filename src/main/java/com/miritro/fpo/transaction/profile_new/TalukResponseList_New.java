/*
 * Holds one taluk entry from the "talukDetails" reply, with Gson filling "id", "name",
 * "taluk_code" and "district_code". Unlike Taluks_response_New it has an id and no state_code. It
 * can therefore be joined to a district through district_code, but reaching a state takes a second
 * step through the district.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalukResponseList_New {

    /**
     * "id" and "taluk_code" are separate keys, and nothing here keeps them equal, so decide which
     * one to match on and use it throughout.
     */
    @Expose
    @SerializedName("id")
    private String _TalukId;
    @Expose
    @SerializedName("name")
    private String _Taluk_Name;
    @Expose
    @SerializedName("taluk_code")
    private String _TalukCode;
    @Expose
    @SerializedName("district_code")
    private String _DistrictCode;

    public String get_TalukId() {
        return _TalukId;
    }

    public String get_Taluk_Name() {
        return _Taluk_Name;
    }

    public String get_TalukCode() {
        return _TalukCode;
    }

    public String get_DistrictCode() {
        return _DistrictCode;
    }

    public void set_TalukId(String _TalukId) {
        this._TalukId = _TalukId;
    }

    public void set_Taluk_Name(String _Taluk_Name) {
        this._Taluk_Name = _Taluk_Name;
    }

    public void set_TalukCode(String _TalukCode) {
        this._TalukCode = _TalukCode;
    }

    public void set_DistrictCode(String _DistrictCode) {
        this._DistrictCode = _DistrictCode;
    }
}
