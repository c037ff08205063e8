/*
 * Holds one state entry made of "name" and "state_code", and is the element type of
 * Location_response_New's "state" list. Its state_code is the value that district and taluk
 * entries carry in their own state_code.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State_pin_response_New {

    @Expose
    @SerializedName("name")
    private String _State_Name;
    @Expose
    @SerializedName("state_code")
    private String _state_code;

    public String get_State_Name() {
        return _State_Name;
    }

    public String get_state_code() {
        return _state_code;
    }

    public void set_State_Name(String _State_Name) {
        this._State_Name = _State_Name;
    }

    public void set_state_code(String _state_code) {
        this._state_code = _state_code;
    }
}
