package com.miritro.fpo.transaction.profile.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertifiedproductlistResponse {
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("name")
    private String _Name;

    @Expose
    @SerializedName("status")
    private String _Status;

    /**
     * Accessors return the parsed strings unchanged, or null for any key the reply left out.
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

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }
}
