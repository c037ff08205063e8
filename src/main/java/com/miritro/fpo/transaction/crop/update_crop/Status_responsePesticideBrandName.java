/*
 * Wraps a JSON reply with a status string and the brand_by_pesticide array, decoded into
 * PesticideBrandNameResponse entries.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_responsePesticideBrandName {


    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("brand_by_pesticide")
    @Expose
    private ArrayList<PesticideBrandNameResponse> status_response = null;


    /**
     * Hands back the stored list itself, so edits by the caller change this object. It is null
     * when the key was absent.
     */
    public ArrayList<PesticideBrandNameResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<PesticideBrandNameResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
