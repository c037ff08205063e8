/*
 * Wraps a farmer sales report reply: the rows under the JSON key "result" become
 * FarmerSalesResponse objects, held alongside a status string.
 */
package com.miritro.fpo.transaction.f_dairy.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseFarmersales {
    /**
     * This is null when the reply has no "result" key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<FarmerSalesResponse> status_response;


    @SerializedName("status")
    @Expose
    private String _status_code;


    public ArrayList<FarmerSalesResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<FarmerSalesResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
