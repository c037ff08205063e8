/*
 * One state entry from the "state" array of Location_response. It holds "state_code" and a name
 * read from "name", where State_response reads "state_name".
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State_pin_response {

    @SerializedName("state_code")
    @Expose
    private String _state_code;

    public String get_state_code() {
        return _state_code;
    }

    public void set_state_code(String _state_code) {
        this._state_code = _state_code;
    }

    public String get_State_Name() {
        return _State_Name;
    }

    public void set_State_Name(String _State_Name) {
        this._State_Name = _State_Name;
    }

    @SerializedName("name")
    @Expose
    private String _State_Name;

}
