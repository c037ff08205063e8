/*
 * Gson model for a response envelope holding a status, a message and the zo_farming_list array,
 * whose elements are parsed into Photo_Videos_Response objects. The status is held as a String, so
 * a numeric JSON status arrives as its text. Any absent key leaves its field null, so check the
 * list before iterating it.
 */
package com.miritro.fpo.transaction.zero_budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_Photo_Videos {
    @SerializedName("status")
    @Expose
    private String _status_code;
    @SerializedName("zo_farming_list")
    @Expose
    private ArrayList<Photo_Videos_Response> _zo_Farming_list;
    @SerializedName("message")
    @Expose
    private String _message;

    public String get_message() {
        return _message;
    }

    public void set_message(String _message) {
        this._message = _message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    public ArrayList<Photo_Videos_Response> get_zo_Farming_list() {
        return _zo_Farming_list;
    }

    public void set_zo_Farming_list(ArrayList<Photo_Videos_Response> _zo_Farming_list) {
        this._zo_Farming_list = _zo_Farming_list;
    }
}
