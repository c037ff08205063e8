/*
 * Holds one variety entry decoded by Gson: three strings under "id", "variety_id" and
 * "variety_name", with a plain getter and setter for each. Status_response_variety carries a list
 * of these.
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Variety_Response {

    /**
     * id and variety_id are separate keys stored in separate fields; nothing here checks that they
     * match.
     */
    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("variety_id")
    @Expose
    private String _VarietyId;

    @SerializedName("variety_name")
    @Expose
    private String _VarietyName;

    public String get_Id() {
        return _Id;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }
}
