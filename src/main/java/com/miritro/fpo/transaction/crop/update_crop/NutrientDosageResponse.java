/*
 * Maps one dosage entry with variety_id and dosage keys. It is the element type of the nutrient,
 * fertilizer, pesticide and weeding dosage wrappers alike.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutrientDosageResponse {

    @Expose
    @SerializedName("variety_id")
    private String _Variety_Id;

    /**
     * Kept as raw text.
     */
    @Expose
    @SerializedName("dosage")
    private String _Dosage;

    public String get_Variety_Id() {
        return _Variety_Id;
    }

    public String get_Dosage() {
        return _Dosage;
    }

    public void set_Variety_Id(String _Variety_Id) {
        this._Variety_Id = _Variety_Id;
    }

    public void set_Dosage(String _Dosage) {
        this._Dosage = _Dosage;
    }
}
