/*
 * Holds one decoded Gson reply: the "status" text and the "land_identification" list, whose
 * element type comes from the update_crop package rather than this one.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miritro.fpo.transaction.crop.update_crop.LandIdentificationResponse;

import java.util.ArrayList;

public class Status_response_LandIdentification {

    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Left null if the reply omits the key; the setter stores the caller's list as it is, so later
     * edits to that list show through here.
     */
    @SerializedName("land_identification")
    @Expose
    private ArrayList<LandIdentificationResponse> status_response;

    public ArrayList<LandIdentificationResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<LandIdentificationResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
