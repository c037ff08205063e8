/*
 * Gson fills this from a sell-listing reply, keeping the "status" text and mapping each "result"
 * element to a SellResponse.
 */
package com.miritro.fpo.transaction.f_dairy.Sell;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseSell {

    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("result")
    @Expose
    private ArrayList<SellResponse> status_response;

    /**
     * Returns the stored list, not a copy, so a caller's changes show through; it is null if
     * "result" was missing.
     */
    public ArrayList<SellResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<SellResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
