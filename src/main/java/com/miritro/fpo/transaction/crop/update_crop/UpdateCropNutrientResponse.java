/*
 * Holds one nutrient row that Gson fills from the keys brand_name, id, name and nutrient_type, all
 * as strings. The annotations alone bind fields to keys, so the quoted names must match the reply
 * exactly, and any absent key leaves its field null.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCropNutrientResponse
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
     * nutrient_type is the one key that sets this row apart from the pesticide and fertilizer
     * rows, which otherwise share brand_name, id and name.
     */
    @Expose
    @SerializedName("nutrient_type")
    private  String _NutrientType;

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

    public String get_NutrientType()
    {
        return _NutrientType;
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

    public void set_NutrientType(String _NutrientType)
    {
        this._NutrientType = _NutrientType;
    }
}
