/*
 * Parses the reply of an FPO login: the single JSON object under "fpo_info" becomes one
 * Status_response_fpo_login_values, held next to a status string.
 */
package com.miritro.fpo.transaction.fpo_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_Fpo_login {
    /**
     * This is one object, not a list, and it is null when the login reply carries no "fpo_info"
     * key.
     */
    @SerializedName("fpo_info")
    @Expose
    private Status_response_fpo_login_values status_response;


    @SerializedName("status")
    @Expose
    private String _status_code;


    public Status_response_fpo_login_values getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(Status_response_fpo_login_values status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
