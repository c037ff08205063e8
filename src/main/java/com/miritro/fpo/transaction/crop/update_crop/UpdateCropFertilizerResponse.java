/*
 * Holds one fertilizer row that Gson fills from the keys brand_name, fertilizer_type, id and name.
 * @SerializedName binds each private field to its key, so a field can be renamed without changing
 * parsing, but editing a quoted key breaks the match with the reply.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCropFertilizerResponse
{
    @Expose
    @SerializedName("brand_name")
    private String _BrandName;

    @Expose
    @SerializedName("fertilizer_type")
    private String _FertilizerType;

    /**
     * The id is held as text; Gson's string adapter also accepts a JSON number here, so compare
     * ids as strings.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("name")
    private String _Name;

    public String get_BrandName()
    {
        return _BrandName;
    }

    public String get_FertilizerType()
    {
        return _FertilizerType;
    }

    public String get_Id()
    {
        return _Id;
    }

    public String get_Name()
    {
        return _Name;
    }

    public void set_BrandName(String _BrandName)
    {
        this._BrandName = _BrandName;
    }

    public void set_FertilizerType(String _FertilizerType)
    {
        this._FertilizerType = _FertilizerType;
    }

    public void set_Id(String _Id)
    {
        this._Id = _Id;
    }

    public void set_Name(String _Name)
    {
        this._Name = _Name;
    }
}
