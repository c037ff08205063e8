/*
 * Holds one taluk entry decoded by Gson, with name, district_code, state_code and taluk_code kept
 * as Strings. It has no id field, so any id in the JSON is dropped, while TalukResponseList keeps
 * id but drops state_code. Keys missing from the JSON leave fields null.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Taluks_response {

    @SerializedName("name")
    @Expose
    private String _Taluk_Name;

    @SerializedName("district_code")
    @Expose
    private String _district_code;


    /**
     * state_code and district_code are stored as given, and nothing here checks that the taluk
     * belongs to that district or state.
     */
    @SerializedName("state_code")
    @Expose
    private String _state_code;

    @SerializedName("taluk_code")
    @Expose
    private String _taluk_code;

    public String get_Taluk_Name()
    {
        return _Taluk_Name;
    }

    public void set_Taluk_Name(String _Taluk_Name)
    {
        this._Taluk_Name = _Taluk_Name;
    }

    public String get_district_code()
    {
        return _district_code;
    }

    public void set_district_code(String _district_code)
    {
        this._district_code = _district_code;
    }

    public String get_state_code()
    {
        return _state_code;
    }

    public void set_state_code(String _state_code)
    {
        this._state_code = _state_code;
    }

    public String get_taluk_code()
    {
        return _taluk_code;
    }

    public void set_taluk_code(String _taluk_code)
    {
        this._taluk_code = _taluk_code;
    }
}
