/*
 * Holds one crop subcategory entry as Gson decodes it. It keeps the entry's own id, the id of its
 * parent category, a name and a local name, and audit and status fields, all as Strings. Each
 * getter and setter reads or writes one field, and a key missing from the JSON leaves that field
 * null.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Crop_Subcategory_response {

    @Expose
    @SerializedName("id")
    private String _Crop_Sub_Category_Id;

    /**
     * crop_category_id links this entry to a parent category; nothing here checks that the
     * category exists.
     */
    @Expose
    @SerializedName("crop_category_id")
    private String _Crop_Category_Id;


    /**
     * name_local and name are separate keys, so a screen that falls back from one to the other
     * must do so itself.
     */
    @Expose
    @SerializedName("name_local")
    private String _Crop_SubCategory_LocalName;


    @Expose
    @SerializedName("name")
    private String _Crop_SubCategory_Name;


    /**
     * updated_by and updated_on are copied as plain text with no parsing of the timestamp.
     */
    @Expose
    @SerializedName("updated_by")
    private String _Crop_SubCategory_updated_by;


    @Expose
    @SerializedName("updated_on")
    private String _Crop_SubCategory_updated_on;

    /**
     * status is a String, so comparisons must match the exact text the payload sends.
     */
    @Expose
    @SerializedName("status")
    private String _Crop_SubCategory_Status;

    public String get_Crop_Sub_Category_Id() {
        return _Crop_Sub_Category_Id;
    }

    public void set_Crop_Sub_Category_Id(String _Crop_Sub_Category_Id) {
        this._Crop_Sub_Category_Id = _Crop_Sub_Category_Id;
    }

    public String get_Crop_Category_Id() {
        return _Crop_Category_Id;
    }

    public void set_Crop_Category_Id(String _Crop_Category_Id) {
        this._Crop_Category_Id = _Crop_Category_Id;
    }

    public String get_Crop_SubCategory_LocalName() {
        return _Crop_SubCategory_LocalName;
    }

    public void set_Crop_SubCategory_LocalName(String _Crop_SubCategory_LocalName) {
        this._Crop_SubCategory_LocalName = _Crop_SubCategory_LocalName;
    }

    public String get_Crop_SubCategory_Name() {
        return _Crop_SubCategory_Name;
    }

    public void set_Crop_SubCategory_Name(String _Crop_SubCategory_Name) {
        this._Crop_SubCategory_Name = _Crop_SubCategory_Name;
    }

    public String get_Crop_SubCategory_updated_by() {
        return _Crop_SubCategory_updated_by;
    }

    public void set_Crop_SubCategory_updated_by(String _Crop_SubCategory_updated_by) {
        this._Crop_SubCategory_updated_by = _Crop_SubCategory_updated_by;
    }

    public String get_Crop_SubCategory_updated_on() {
        return _Crop_SubCategory_updated_on;
    }

    public void set_Crop_SubCategory_updated_on(String _Crop_SubCategory_updated_on) {
        this._Crop_SubCategory_updated_on = _Crop_SubCategory_updated_on;
    }

    public String get_Crop_SubCategory_Status() {
        return _Crop_SubCategory_Status;
    }

    public void set_Crop_SubCategory_Status(String _Crop_SubCategory_Status) {
        this._Crop_SubCategory_Status = _Crop_SubCategory_Status;
    }
}
