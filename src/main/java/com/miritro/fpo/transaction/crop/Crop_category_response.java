/*
 * Holds one crop category entry decoded by Gson, reading the id, name_local, name and status keys
 * into String fields that are read and written through plain accessors.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Crop_category_response {


    /**
     * The id is held as a String, so a numeric JSON id arrives as its digit text and matches other
     * ids only when compared as strings.
     */
    @Expose
    @SerializedName("id")
    private String _Crop_Category_Id;

    /**
     * The local and standard names are kept in separate fields, and no fallback between them
     * happens here.
     */
    @Expose
    @SerializedName("name_local")
    private String _Crop_Category_Local_name;

    @Expose
    @SerializedName("name")
    private String _Crop_Category_Name;

    /**
     * status stays unparsed text, so any filter on it has to compare strings.
     */
    @Expose
    @SerializedName("status")
    private String _Crop_Category_Status;

    public String get_Crop_Category_Id() {
        return _Crop_Category_Id;
    }

    public void set_Crop_Category_Id(String _Crop_Category_Id) {
        this._Crop_Category_Id = _Crop_Category_Id;
    }

    public String get_Crop_Category_Local_name() {
        return _Crop_Category_Local_name;
    }

    public void set_Crop_Category_Local_name(String _Crop_Category_Local_name) {
        this._Crop_Category_Local_name = _Crop_Category_Local_name;
    }

    public String get_Crop_Category_Name() {
        return _Crop_Category_Name;
    }

    public void set_Crop_Category_Name(String _Crop_Category_Name) {
        this._Crop_Category_Name = _Crop_Category_Name;
    }

    public String get_Crop_Category_Status() {
        return _Crop_Category_Status;
    }

    public void set_Crop_Category_Status(String _Crop_Category_Status) {
        this._Crop_Category_Status = _Crop_Category_Status;
    }
}
