/*
 * Holds one village entry that Gson decodes into name, id and panchayat_code Strings. Any key
 * missing from the JSON leaves its field null, and keys not bound here are ignored.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Village_response {
    @SerializedName("name")
    @Expose
    private String _Village_Name;

    @SerializedName("id")
    @Expose
    private String _Village_Id;


    /**
     * panchayat_code is kept as raw text with no lookup or check against any panchayat list in
     * this class.
     */
    @SerializedName("panchayat_code")
    @Expose
    private String _Panchayat_Code;

    public String get_Village_Name()
    {
        return _Village_Name;
    }

    public void set_Village_Name(String _Village_Name)
    {
        this._Village_Name = _Village_Name;
    }

    public String get_Village_Id()
    {
        return _Village_Id;
    }

    public void set_Village_Id(String _Village_Id)
    {
        this._Village_Id = _Village_Id;
    }

    public String get_Panchayat_Code()
    {
        return _Panchayat_Code;
    }

    public void set_Panchayat_Code(String _Panchayat_Code)
    {
        this._Panchayat_Code = _Panchayat_Code;
    }
}
