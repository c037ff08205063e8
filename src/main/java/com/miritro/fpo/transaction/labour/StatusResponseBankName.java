/*
 * Wraps a bank-name reply: Gson maps the status key to _status_code and the banknamemasterlist
 * array to a list of BankNameResponse entries, each parsed with that class's own key mapping.
 */
package com.miritro.fpo.transaction.labour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseBankName {

    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * This is null, not empty, when the reply lacks this key, so check for null before iterating.
     */
    @Expose
    @SerializedName("banknamemasterlist")
    private ArrayList<BankNameResponse> status_response;

    public ArrayList<BankNameResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<BankNameResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String statusCode) {
        _status_code = statusCode;
    }
}
