/*
 * Holds one certified product entry, with id, name and status strings that Gson fills from a JSON
 * object. StatusResponseCertifiedproductlist_New carries a list of these under its
 * certifiedproduct key. A field whose key is missing stays null.
 */
package com.miritro.fpo.transaction.profile_new.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertifiedproductlistResponse_New {

    /**
     * The id is kept as text, so any numeric comparison needs parsing first.
     */
    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("name")
    @Expose
    private String _Name;
    @SerializedName("status")
    @Expose
    private String _Status;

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
