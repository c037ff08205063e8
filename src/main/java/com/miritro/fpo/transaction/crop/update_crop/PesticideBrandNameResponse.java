/*
 * Maps one element of the brand_by_pesticide array in Status_responsePesticideBrandName, keeping
 * id, name and product as Strings.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesticideBrandNameResponse {

    /**
     * Keys must match the JSON exactly. If the server sends another spelling, Gson leaves the
     * field null rather than failing.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("name")
    private String _Name;

    @Expose
    @SerializedName("product")
    private String _Product;

    public String get_Id() {
        return _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_Product() {
        return _Product;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Product(String _Product) {
        this._Product = _Product;
    }
}
