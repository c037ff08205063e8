/*
 * Wraps the reply that carries a dealer array: Gson maps status to _status_code, message to
 * _Message and each dealer element to a Locate_dealer_response record.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_locate_dealer {

    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * message and status are read from separate keys and are not checked against each other here.
     */
    @Expose
    @SerializedName("message")
    private String _Message;

    /**
     * This is null, not an empty list, when the dealer key is absent. The getter returns this same
     * list object rather than a copy.
     */
    @Expose
    @SerializedName("dealer")
    private ArrayList<Locate_dealer_response> status_response;

    public ArrayList<Locate_dealer_response> getStatus_response() {
        return status_response;
    }

    public String get_Message() {
        return _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<Locate_dealer_response> status_response) {
        this.status_response = status_response;
    }

    public void set_Message(String message) {
        _Message = message;
    }

    public void set_status_code(String statusCode) {
        _status_code = statusCode;
    }
}
