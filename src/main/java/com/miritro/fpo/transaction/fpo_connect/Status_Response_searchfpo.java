/*
 * Holds the reply of an FPO search: the entries under the JSON key "company" become
 * searchfpo_response objects, held together with a status string and a message string.
 */
package com.miritro.fpo.transaction.fpo_connect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_searchfpo {
    /**
     * The key is "company" although the field is named status_response. Renaming the field is
     * harmless, but changing the annotation value stops the list from being parsed.
     */
    @SerializedName("company")
    @Expose
    private ArrayList<searchfpo_response> status_response;


    @SerializedName("status")
    @Expose
    private String _status_code;


    @SerializedName("message")
    @Expose
    private String _Message;


    public ArrayList<searchfpo_response> getStatus_response() {
        return status_response;
    }

    public String get_Message() {
        return _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<searchfpo_response> status_response) {
        this.status_response = status_response;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
