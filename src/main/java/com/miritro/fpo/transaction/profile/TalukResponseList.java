/*
 * Holds one taluk entry decoded by Gson, with district_code, taluk_code, id and name kept as
 * Strings. Unlike Taluks_response, it binds the id key and has no state_code, so the two classes
 * do not read the same fields from one JSON object. Keys missing from the JSON leave their fields
 * null.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalukResponseList {

    @SerializedName("district_code")
    @Expose
    private String _DistrictCode;

    @SerializedName("taluk_code")
    @Expose
    private String _TalukCode;

    /**
     * The JSON id key goes into _TalukId, apart from taluk_code in _TalukCode; the two values are
     * not checked against each other.
     */
    @SerializedName("id")
    @Expose
    private String _TalukId;

    @SerializedName("name")
    @Expose
    private String _Taluk_Name;

    public String get_DistrictCode()
    {
        return _DistrictCode;
    }

    public void set_DistrictCode(String _DistrictCode)
    {
        this._DistrictCode = _DistrictCode;
    }

    public String get_TalukCode()
    {
        return _TalukCode;
    }

    public void set_TalukCode(String _TalukCode)
    {
        this._TalukCode = _TalukCode;
    }

    public String get_TalukId()
    {
        return _TalukId;
    }

    public void set_TalukId(String _TalukId)
    {
        this._TalukId = _TalukId;
    }

    public String get_Taluk_Name()
    {
        return _Taluk_Name;
    }

    public void set_Taluk_Name(String _Taluk_Name)
    {
        this._Taluk_Name = _Taluk_Name;
    }
}
