/*
 * Gson holder for a login reply: a "status" string plus a "user_info" array whose elements map to
 * Status_response_login_values.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_login {
	
	@SerializedName("status")
    @Expose
    private String _status_code;
	
	/**
	 * Comes from "user_info", not "status_response"; the field stays null if that key is absent.
	 */
	@SerializedName("user_info")
    @Expose
     private ArrayList<Status_response_login_values> status_response;
	
	
	public ArrayList<Status_response_login_values> getStatus_response() {
		return status_response;
	}

	public void setStatus_response(ArrayList<Status_response_login_values> status_response) {
		this.status_response = status_response;
	}

	
	public void set_status_code(String _locationerrorcode) {
		this._status_code = _locationerrorcode;
	}

	public String get_status_code() {
		return _status_code;
	}

}
