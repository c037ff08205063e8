/*
 * Holds one quantity unit entry with the same three keys as the area unit class;
 * Status_responseQuantityUom decodes a list of these from its quantity_uom array.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropQuantityUomResponse {


    /**
     * A key missing from the JSON object leaves the matching field null, so callers showing
     * full_name or short_name should allow for that.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("full_name")
    private String _FullName;

    @Expose
    @SerializedName("short_name")
    private String _ShortName;

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_FullName() {
        return _FullName;
    }

    public void set_FullName(String _FullName) {
        this._FullName = _FullName;
    }

    public String get_ShortName() {
        return _ShortName;
    }

    public void set_ShortName(String _ShortName) {
        this._ShortName = _ShortName;
    }
}
