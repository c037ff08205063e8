/*
 * Reads the status and message strings returned by a notification call. There is no other payload,
 * so callers judge the outcome from these two fields, and either one is null when its key is
 * absent.
 */
package com.miritro.fpo.transaction.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    @SerializedName("status")
    @Expose
    private String _status_code;


    @SerializedName("message")
    @Expose
    private String _Message;


    public String get_Message() {
        return _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
