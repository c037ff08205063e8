/*
 * Decodes one item of the farmimplements array held by StatusResponseFarmImplements into three
 * String fields. Gson matches JSON keys case-sensitively, so the capitalized keys Name and
 * Primary_Yes must arrive spelled exactly that way, or those fields stay null.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmImplementsResponse {

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("Name")
    @Expose
    private String _Name;

    @SerializedName("Primary_Yes")
    @Expose
    private String _Primary_Yes;

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_Primary_Yes() {
        return _Primary_Yes;
    }

    public void set_Primary_Yes(String _Primary_Yes) {
        this._Primary_Yes = _Primary_Yes;
    }
}
