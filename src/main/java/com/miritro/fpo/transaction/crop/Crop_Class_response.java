/*
 * Holds one crop class entry decoded by Gson: the JSON id goes to _Class_Id, category_id to
 * _CategoryId and name to _Class, each a String with a getter and setter.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Crop_Class_response {
    @Expose
    @SerializedName("id")
    private String _Class_Id;
    @Expose
    @SerializedName("category_id")
    private String _CategoryId;
    /**
     * The display text sits in _Class and is read through get_Class, not through a field called
     * name.
     */
    @Expose
    @SerializedName("name")
    private String _Class;

    public String get_Class_Id() {
        return _Class_Id;
    }

    public void set_Class_Id(String _Class_Id) {
        this._Class_Id = _Class_Id;
    }

    public String get_CategoryId() {
        return _CategoryId;
    }

    public void set_CategoryId(String _CategoryId) {
        this._CategoryId = _CategoryId;
    }

    public String get_Class() {
        return _Class;
    }

    public void set_Class(String _Class) {
        this._Class = _Class;
    }
}
