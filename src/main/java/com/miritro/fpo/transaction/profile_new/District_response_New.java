/*
 * Holds one district entry, with Gson filling name, district_code and state_code by key and
 * leaving any absent key null. The district_code links it to block and taluk entries that carry
 * the same value, and the state_code links it to a State_pin_response_New entry.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District_response_New {

    @Expose
    @SerializedName("name")
    private String _District_Name;
    @Expose
    @SerializedName("district_code")
    private String _district_code;
    @Expose
    @SerializedName("state_code")
    private String _state_code;

    public String get_District_Name() {
        return _District_Name;
    }

    public String get_district_code() {
        return _district_code;
    }

    public String get_state_code() {
        return _state_code;
    }

    public void set_District_Name(String _District_Name) {
        this._District_Name = _District_Name;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }

    public void set_state_code(String _state_code) {
        this._state_code = _state_code;
    }
}
