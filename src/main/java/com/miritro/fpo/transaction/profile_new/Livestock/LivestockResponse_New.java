/*
 * Holds one livestock entry, with id, name, type and status strings that Gson fills from a JSON
 * object. StatusResponseLivestock_New carries a list of these under its livestocks key. Each field
 * comes from the key in its @SerializedName and stays null when that key is missing.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockResponse_New {


    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("name")
    @Expose
    private String _Name;
    /**
     * type is read as plain text; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    @Expose
    private String _Type;
    @SerializedName("status")
    @Expose
    private String _Status;

    public String get_Id() {
        return _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_Type() {
        return _Type;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Type(String _Type) {
        this._Type = _Type;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }
}
