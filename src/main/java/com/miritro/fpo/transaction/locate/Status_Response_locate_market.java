/*
 * Wraps the reply that carries a market array: Gson maps status to _status_code, message to
 * _Message and each market element to a Locate_market_response record.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_locate_market {
    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * message is stored as sent, separately from status, with no interpretation here.
     */
    @Expose
    @SerializedName("message")
    private String _Message;

    /**
     * This is null rather than empty when the market key is absent. The getter returns this same
     * list, so edits through it change the wrapper.
     */
    @Expose
    @SerializedName("market")
    private ArrayList<Locate_market_response> status_response;

    public ArrayList<Locate_market_response> getStatus_response() {
        return status_response;
    }

    public String get_Message() {
        return _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Locate_market_response> status_response) {
        this.status_response = status_response;
    }

    public void set_Message(String message) {
        _Message = message;
    }

    public void set_status_code(String statusCode) {
        _status_code = statusCode;
    }
}
