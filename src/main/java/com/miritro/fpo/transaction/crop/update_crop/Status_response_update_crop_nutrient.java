/*
 * Wraps a crop-nutrient update reply for Gson: the "updatecrop_nutrient" array fills a list of
 * UpdateCropNutrientResponse items, and "status" is kept as a raw string that callers read before
 * walking the list.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_update_crop_nutrient
{


    public ArrayList<UpdateCropNutrientResponse> getStatus_response()
    {
        return status_response;
    }

    public void setStatus_response(ArrayList<UpdateCropNutrientResponse> status_response)
    {
        this.status_response = status_response;
    }

    /**
     * If the reply lacks this key, Gson leaves the field null rather than an empty list, so check
     * for null before iterating.
     */
    @Expose
    @SerializedName("updatecrop_nutrient")
    private ArrayList<UpdateCropNutrientResponse> status_response;

    public String get_status_code()
    {
        return _status_code;
    }

    public void set_status_code(String status_code)
    {
        this._status_code = status_code;
    }

    @Expose
    @SerializedName("status")
    private String _status_code;
}
