/*
 * Wraps a JSON reply with a status string and the dosage_by_weeding_variety array, decoded into
 * NutrientDosageResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_WeedingDosage {

    /**
     * Status arrives as text and is not checked here.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("dosage_by_weeding_variety")
    @Expose
    private ArrayList<NutrientDosageResponse> status_response = null;


    public ArrayList<NutrientDosageResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    /**
     * Stores the given list reference without copying it. Passing null clears the field, and the
     * getter then returns null.
     */
    public void setStatus_response(ArrayList<NutrientDosageResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

}
