/*
 * Wraps a JSON reply with a status string and the updatecrop_list array, decoded into
 * UpdateCropListResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_responseUpdateCropList {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * The key has no underscore between update and crop. It must match the JSON exactly, or the
     * list stays null.
     */
    @SerializedName("updatecrop_list")
    @Expose
    private ArrayList<UpdateCropListResponse> status_response = null;

    public ArrayList<UpdateCropListResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<UpdateCropListResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }


}
