/*
 * The top-level reply shape: a status code, a message and an AdminLoginResponse under
 * "responseContent". Gson fills all three from one JSON object and leaves any missing one null.
 */
package com.miritro.fpo.transaction.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse_admin_login {
    /**
     * Stays null if "responseContent" is absent or is JSON null, so check it before calling its
     * getters.
     */
    @SerializedName("responseContent")
    @Expose
    private AdminLoginResponse mAdminLoginResponses;

    @SerializedName("message")
    @Expose
    private String _Message;

    /**
     * Kept as text even when the JSON gives a number, so a JSON 200 arrives as "200" and must be
     * compared as a string.
     */
    @SerializedName("statusCode")
    @Expose
    private String _status_code;


    public AdminLoginResponse getAdminLoginResponses() {
        return mAdminLoginResponses;
    }

    public void setAdminLoginResponses(AdminLoginResponse adminLoginResponses) {
        mAdminLoginResponses = adminLoginResponses;
    }

    public String get_Message() {
        return _Message;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
