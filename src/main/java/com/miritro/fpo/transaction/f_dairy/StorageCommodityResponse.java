/*
 * Holds one commodity entry that Gson fills from the key "name" alone. The field stays null if the
 * key is absent.
 */
package com.miritro.fpo.transaction.f_dairy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorageCommodityResponse
{

    @Expose
    @SerializedName("name")
    private String _Name;

    public String get_Name()
    {
        return _Name;
    }

    public void set_Name(String _Name)
    {
        this._Name = _Name;
    }



}
