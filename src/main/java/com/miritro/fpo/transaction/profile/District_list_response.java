/*
 * One element of the "districts" array in Status_response_district_list, carrying a district code,
 * a district name, a local name and a state name as text.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District_list_response {

    /**
     * These accessors come before the "state_name" field they use. Declaration order affects
     * neither Java nor Gson binding.
     */
    public String get_State_Name() {
        return _State_Name;
    }

    public void set_State_Name(String _State_Name) {
        this._State_Name = _State_Name;
    }

    @SerializedName("district_code")
    @Expose
    private String _district_code;


    public String get_district_code() {
        return _district_code;
    }

    public void set_district_code(String _district_code) {
        this._district_code = _district_code;
    }

    /**
     * "local_name" and "district_name" are separate keys. A reply may carry one without the other,
     * which leaves the other null, and neither is filled from the other.
     */
    @SerializedName("local_name")
    @Expose
    private String _Local_Name;

    public String get_Local_Name() {
        return _Local_Name;
    }

    public void set_Local_Name(String _Local_Name) {
        this._Local_Name = _Local_Name;
    }

    @SerializedName("district_name")
    @Expose
    private String _District_Name;

    @SerializedName("state_name")
    @Expose
    private String _State_Name;

    public String get_District_Name() {
        return _District_Name;
    }

    public void set_District_Name(String _District_Name) {
        this._District_Name = _District_Name;
    }


}
