/*
 * Gson holder for an error reply made of a "status" string and a "message" string.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_error_response {
	
	@SerializedName("status")
    @Expose
    private String _status_code;
	
	@SerializedName("message")
    @Expose
    private String _message;
	
	
	public String get_message() {
		return _message;
	}

	public void set_message(String _message) {
		this._message = _message;
	}

	
	
	/**
	 * Despite the parameter name, this stores the value of the "status" key.
	 */
	public void set_status_code(String _locationerrorcode) {
		this._status_code = _locationerrorcode;
	}

	public String get_status_code() {
		return _status_code;
	}

}
