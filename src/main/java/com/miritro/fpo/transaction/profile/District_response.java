/*
 * One district entry as sent inside Location_response. It holds its own "district_code", the
 * "state_code" of its parent state, and its name under the plain "name" key.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District_response {


    @SerializedName("district_code")
    @Expose
    private String _district_code;



    @SerializedName("state_code")
    @Expose
    private String _state_code;


    public String get_district_code() {
        return _district_code;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }

    public String get_state_code() {
        return _state_code;
    }

    public void set_state_code(String _state_code) {
        this._state_code = _state_code;
    }

    public String get_District_Name() {
        return _District_Name;
    }

    public void set_District_Name(String _District_Name) {
        this._District_Name = _District_Name;
    }

    /**
     * District_list_response reads its name from "district_name", but this class reads it from
     * "name". The two types therefore do not parse the same JSON the same way.
     */
    @SerializedName("name")
    @Expose
    private String _District_Name;
}
