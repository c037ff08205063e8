/*
 * One entry of the "states" array in Status_response_state, holding a state code, a local name and
 * a state name as three independent text fields.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State_response {

    @SerializedName("state_code")
    @Expose
    private String _State_Code;

    public String get_State_Code() {
        return _State_Code;
    }

    public void set_State_Code(String _State_Code) {
        this._State_Code = _State_Code;
    }

    public String get_State_Local_Name() {
        return _State_Local_Name;
    }

    public void set_State_Local_Name(String _State_Local_Name) {
        this._State_Local_Name = _State_Local_Name;
    }

    public String get_State_Name() {
        return _State_Name;
    }

    public void set_State_Name(String _State_Name) {
        this._State_Name = _State_Name;
    }

    /**
     * "local_name" and "state_name" are separate keys. Either can be null without affecting the
     * other, and nothing here falls back from one to the other.
     */
    @SerializedName("local_name")
    @Expose
    private String _State_Local_Name;

    @SerializedName("state_name")
    @Expose
    private String _State_Name;
}
