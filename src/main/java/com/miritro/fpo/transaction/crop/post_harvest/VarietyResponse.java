/*
 * Maps one element of the get_crop_variety array in StatusResponseVariety, holding the id,
 * variety_id and variety_name keys as Strings.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarietyResponse {


    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;

    /**
     * A missing variety_name key leaves this null, so string operations on it need a null check
     * first.
     */
    @Expose
    @SerializedName("variety_name")
    private String _VarietyName;

    public String get_Id() {
        return _Id;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }
}
