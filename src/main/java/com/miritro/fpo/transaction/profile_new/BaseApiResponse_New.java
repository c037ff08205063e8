/*
 * Holds the "message" and "status" keys of a JSON reply, which Gson fills by name. A reply that
 * lacks either key leaves that field null, so callers should null-check before comparing.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseApiResponse_New {
    @Expose
    @SerializedName("message")
    private String _Message;
    @Expose
    @SerializedName("status")
    private String _Status;

    public String get_Message() {
        return _Message;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }
}
