/*
 * Wraps a JSON reply with a status string and the updatecrop_fertilizer array, decoded into
 * UpdateCropFertilizerResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_update_crop_fertilizer {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Starts as null and stays null when the key is absent, so code reading it must check before
     * looping over it.
     */
    @SerializedName("updatecrop_fertilizer")
    @Expose
    private ArrayList<UpdateCropFertilizerResponse> status_response = null;


    public ArrayList<UpdateCropFertilizerResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<UpdateCropFertilizerResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
