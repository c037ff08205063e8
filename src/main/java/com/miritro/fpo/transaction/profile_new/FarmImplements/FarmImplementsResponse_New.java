/*
 * Holds one entry of the "farmimplements" array read by StatusResponseFarmImplements_New. Gson
 * fills the three String fields from their JSON keys, and the accessors only expose them.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmImplementsResponse_New {
    @SerializedName("id")
    @Expose
    private String _Id;
    /**
     * Key matching is case-sensitive, so this reads a capitalised "Name", unlike the lowercase
     * "name" in FarmImplementsListResponse_New.
     */
    @SerializedName("Name")
    @Expose
    private String _Name;
    @SerializedName("Primary_Yes")
    @Expose
    private String _Primary_Yes;

    public String get_Id() {
        return _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_Primary_Yes() {
        return _Primary_Yes;
    }

    public void set_Id(String value) {
        this._Id = value;
    }

    public void set_Name(String value) {
        this._Name = value;
    }

    public void set_Primary_Yes(String value) {
        this._Primary_Yes = value;
    }
}
