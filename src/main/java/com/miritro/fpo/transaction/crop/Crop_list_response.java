/*
 * Holds one crop entry as Gson decodes it, keeping its id, names, status, category and subcategory
 * ids and audit fields as Strings. The class only stores and returns values; it does no lookup of
 * the category or subcategory it refers to.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Crop_list_response {


    @Expose
    @SerializedName("id")
    private String _Crop_Id;

    @Expose
    @SerializedName("name")
    private String _Crop_name;

    /**
     * name_local sits beside name with no fallback, so a missing local name reads as null.
     */
    @Expose
    @SerializedName("name_local")
    private String _Crop_name_local;

    @Expose
    @SerializedName("status")
    private String _status;

    /**
     * category_id and sub_category_id are loose references. An absent key leaves null rather than
     * an empty string, so null checks come before comparisons.
     */
    @Expose
    @SerializedName("category_id")
    private String _category_id;

    @Expose
    @SerializedName("sub_category_id")
    private String _sub_category_id;

    /**
     * updated_by and updated_on are kept as raw text; the timestamp is not parsed or validated.
     */
    @Expose
    @SerializedName("updated_by")
    private String _updated_by;

    @Expose
    @SerializedName("updated_on")
    private String _updated_on;



    public String get_Crop_Id() {
        return _Crop_Id;
    }

    public void set_Crop_Id(String _Crop_Id) {
        this._Crop_Id = _Crop_Id;
    }

    public String get_Crop_name() {
        return _Crop_name;
    }

    public void set_Crop_name(String _Crop_name) {
        this._Crop_name = _Crop_name;
    }

    public String get_Crop_name_local() {
        return _Crop_name_local;
    }

    public void set_Crop_name_local(String _Crop_name_local) {
        this._Crop_name_local = _Crop_name_local;
    }

    public String get_status() {
        return _status;
    }

    public void set_status(String _status) {
        this._status = _status;
    }

    public String get_category_id() {
        return _category_id;
    }

    public void set_category_id(String _category_id) {
        this._category_id = _category_id;
    }

    public String get_sub_category_id() {
        return _sub_category_id;
    }

    public void set_sub_category_id(String _sub_category_id) {
        this._sub_category_id = _sub_category_id;
    }

    public String get_updated_by() {
        return _updated_by;
    }

    public void set_updated_by(String _updated_by) {
        this._updated_by = _updated_by;
    }

    public String get_updated_on() {
        return _updated_on;
    }

    public void set_updated_on(String _updated_on) {
        this._updated_on = _updated_on;
    }
}
