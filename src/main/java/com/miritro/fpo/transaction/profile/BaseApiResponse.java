/*
 * The smallest reply shape, with only "message" and "status", both kept as text. Gson ignores any
 * other keys in the JSON and leaves absent ones null.
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseApiResponse {
    @SerializedName("message")
    @Expose
    private String _Message;

    @SerializedName("status")
    @Expose
    private String _Status;

    public String get_Message() {
        return _Message;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }
}
