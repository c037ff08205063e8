/*
 * Gson turns an available-sale reply into this wrapper, keeping the "status" text and mapping each
 * "result" element to an AvailSaleResponse for callers to read.
 */
package com.miritro.fpo.transaction.f_dairy.Sell;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseAvailSale {

    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("result")
    @Expose
    private ArrayList<AvailSaleResponse> status_response;

    /**
     * Returns the stored list itself, not a copy, or null when the "result" key was absent.
     */
    public ArrayList<AvailSaleResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<AvailSaleResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
