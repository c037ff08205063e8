/*
 * Wraps a JSON reply with a status string and the get_variety_output array, decoded into
 * OutputProductResponse entries.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatusResponseOutputProduct implements Serializable {


    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * This class, its element type and ArrayList are all Serializable, so a decoded reply can be
     * Java-serialized as a whole. The field is null if the key is missing.
     */
    @SerializedName("get_variety_output")
    @Expose
    private ArrayList<OutputProductResponse> status_response = null;

    public ArrayList<OutputProductResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<OutputProductResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
