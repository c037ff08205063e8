package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockResponse {

    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("name")
    private String _Name;

    @Expose
    @SerializedName("type")
    private String _Type;

    /**
     * Status of this entry alone; a missing key leaves it null, and the list-level status lives in
     * StatusResponseLivestock.
     */
    @Expose
    @SerializedName("status")
    private String _Status;

    /**
     * Plain accessors over the parsed values, with no conversion.
     */
    public String get_Id() {
        return _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Type() {
        return _Type;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public void set_Type(String _Type) {
        this._Type = _Type;
    }
}
