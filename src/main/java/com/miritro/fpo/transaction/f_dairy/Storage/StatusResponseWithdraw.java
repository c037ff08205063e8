/*
 * Models a JSON reply that Gson fills by key: "status" becomes a status code string, and "result"
 * becomes a list of WithdrawResponse rows, one per array element.
 */
package com.miritro.fpo.transaction.f_dairy.Storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseWithdraw {
    /**
     * Null when the reply has no "result" key; an empty JSON array yields an empty list instead.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<WithdrawResponse> status_response;

    @SerializedName("status")
    @Expose
    private String _status_code;

    public ArrayList<WithdrawResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<WithdrawResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
