/*
 * Holds one crop variety entry as Gson decodes it. It carries the variety's own id, a name and a
 * local name, a status, the category, subcategory and crop ids it belongs to, and audit fields.
 * All values are Strings copied straight from the JSON keys named in the annotations, with no
 * parsing or cross-checking, and each accessor touches only its own field.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Crop_variety_response {


    @Expose
    @SerializedName("id")
    private String _Crop_variety_id;


    /**
     * The names come from the keys variety and variety_local, not name and name_local as in the
     * category entries.
     */
    @Expose
    @SerializedName("variety_local")
    private String _Crop_variety_local_name;

    @Expose
    @SerializedName("variety")
    private String _Crop_variety_name;

    /**
     * status is text, with no fixed set of values enforced here.
     */
    @Expose
    @SerializedName("status")
    private String _Crop_variety_status;

    @Expose
    @SerializedName("category_id")
    private String _Crop_variety_category_id;

    /**
     * category_id and sub_category_id are held as given; nothing checks that the subcategory
     * belongs to the category.
     */
    @Expose
    @SerializedName("sub_category_id")
    private String _Crop_variety_sub_category_id;

    /**
     * The crop this variety belongs to arrives under the key name_id and is stored in
     * _Crop_variety_Crop_Id; changing either the key or the field breaks the mapping.
     */
    @Expose
    @SerializedName("name_id")
    private String _Crop_variety_Crop_Id;

    /**
     * The audit pair is raw text, and a missing key leaves null.
     */
    @Expose
    @SerializedName("updated_by")
    private String _Crop_variety_updated_by;


    @Expose
    @SerializedName("updated_on")
    private String _Crop_variety_updated_on;

    public String get_Crop_variety_id() {
        return _Crop_variety_id;
    }

    public void set_Crop_variety_id(String _Crop_variety_id) {
        this._Crop_variety_id = _Crop_variety_id;
    }

    public String get_Crop_variety_local_name() {
        return _Crop_variety_local_name;
    }

    public void set_Crop_variety_local_name(String _Crop_variety_local_name) {
        this._Crop_variety_local_name = _Crop_variety_local_name;
    }

    public String get_Crop_variety_name() {
        return _Crop_variety_name;
    }

    public void set_Crop_variety_name(String _Crop_variety_name) {
        this._Crop_variety_name = _Crop_variety_name;
    }

    public String get_Crop_variety_status() {
        return _Crop_variety_status;
    }

    public void set_Crop_variety_status(String _Crop_variety_status) {
        this._Crop_variety_status = _Crop_variety_status;
    }

    public String get_Crop_variety_category_id() {
        return _Crop_variety_category_id;
    }

    public void set_Crop_variety_category_id(String _Crop_variety_category_id) {
        this._Crop_variety_category_id = _Crop_variety_category_id;
    }

    public String get_Crop_variety_sub_category_id() {
        return _Crop_variety_sub_category_id;
    }

    public void set_Crop_variety_sub_category_id(String _Crop_variety_sub_category_id) {
        this._Crop_variety_sub_category_id = _Crop_variety_sub_category_id;
    }

    public String get_Crop_variety_Crop_Id() {
        return _Crop_variety_Crop_Id;
    }

    public void set_Crop_variety_Crop_Id(String _Crop_variety_Crop_Id) {
        this._Crop_variety_Crop_Id = _Crop_variety_Crop_Id;
    }

    public String get_Crop_variety_updated_by() {
        return _Crop_variety_updated_by;
    }

    public void set_Crop_variety_updated_by(String _Crop_variety_updated_by) {
        this._Crop_variety_updated_by = _Crop_variety_updated_by;
    }

    public String get_Crop_variety_updated_on() {
        return _Crop_variety_updated_on;
    }

    public void set_Crop_variety_updated_on(String _Crop_variety_updated_on) {
        this._Crop_variety_updated_on = _Crop_variety_updated_on;
    }
}
