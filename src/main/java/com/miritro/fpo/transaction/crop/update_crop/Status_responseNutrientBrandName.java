/*
 * Wraps a JSON reply with a status string and the brand_by_nutrient array, decoded into
 * NutrientBrandNameResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_responseNutrientBrandName {

    /**
     * Status stays null if the key is absent.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Null when brand_by_nutrient is missing and empty when the array is sent empty, so callers
     * should handle both cases.
     */
    @SerializedName("brand_by_nutrient")
    @Expose
    private ArrayList<NutrientBrandNameResponse> status_response = null;


    public ArrayList<NutrientBrandNameResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<NutrientBrandNameResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
