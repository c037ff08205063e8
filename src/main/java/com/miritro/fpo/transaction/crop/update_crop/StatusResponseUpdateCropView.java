/*
 * Wraps a JSON reply with a status string and the update_crop_detail array, decoded into
 * UpdateCropViewResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseUpdateCropView {


    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("update_crop_detail")
    @Expose
    private ArrayList<UpdateCropViewResponse> status_response = null;

    /**
     * Returns the stored list itself, which is null, not empty, when the reply omits
     * update_crop_detail.
     */
    public ArrayList<UpdateCropViewResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    /**
     * Replaces the whole list reference, so the caller's list is shared rather than copied.
     */
    public void setStatus_response(ArrayList<UpdateCropViewResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }



}
