/*
 * Holds one pesticide row that Gson fills from the keys brand_name, id, name and pesticide_type,
 * all as strings. It is the element type of the list in Status_response_update_crop_pesticide, so
 * each item of the "updatecrop_pesticide" array becomes one instance.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCropPesticideResponse
{
    @Expose
    @SerializedName("brand_name")
    private String _BrandName;

    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("name")
    private String _Name;

    /**
     * An absent pesticide_type key leaves this field null, not an empty string.
     */
    @Expose
    @SerializedName("pesticide_type")
    private String _PesticideType;

    public String get_BrandName()
    {
        return _BrandName;
    }

    public String get_Id()
    {
        return _Id;
    }

    public String get_Name()
    {
        return _Name;
    }

    public String get_PesticideType()
    {
        return _PesticideType;
    }

    public void set_BrandName(String _BrandName)
    {
        this._BrandName = _BrandName;
    }

    public void set_Id(String _Id)
    {
        this._Id = _Id;
    }

    public void set_Name(String _Name)
    {
        this._Name = _Name;
    }

    public void set_PesticideType(String _PesticideType)
    {
        this._PesticideType = _PesticideType;
    }
}
