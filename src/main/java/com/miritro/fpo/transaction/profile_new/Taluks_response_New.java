/*
 * Holds one taluk entry in Location_response_New's "taluks" list, with a name plus taluk_code,
 * district_code and state_code, all read as strings. Carrying both parent codes lets a caller
 * place it under a district and a state without a second lookup. It has no "id" key, unlike
 * TalukResponseList_New, so the two taluk shapes cannot replace each other.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Taluks_response_New {

    @Expose
    @SerializedName("name")
    private String _Taluk_Name;
    @Expose
    @SerializedName("district_code")
    private String _district_code;
    @Expose
    @SerializedName("state_code")
    private String _state_code;
    @Expose
    @SerializedName("taluk_code")
    private String _taluk_code;

    public String get_Taluk_Name() {
        return _Taluk_Name;
    }

    public String get_district_code() {
        return _district_code;
    }

    public String get_state_code() {
        return _state_code;
    }

    public String get_taluk_code() {
        return _taluk_code;
    }

    public void set_Taluk_Name(String _Taluk_Name) {
        this._Taluk_Name = _Taluk_Name;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }

    public void set_state_code(String _state_code) {
        this._state_code = _state_code;
    }

    public void set_taluk_code(String _taluk_code) {
        this._taluk_code = _taluk_code;
    }
}
