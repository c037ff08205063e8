/*
 * Gson holder for a reply wrapper with "status_code", "status_message" and a single nested
 * "status_response" object, parsed into Status_response_mobile.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_Response {
	
	@SerializedName("status_code")
    @Expose
    private String _status_code;
	
	@SerializedName("status_message")
    @Expose
    private String status_message;
	
	/**
	 * Unlike the block, district and state wrappers, this key holds one object rather than an
	 * array; an array here would make Gson fail to parse the reply.
	 */
	@SerializedName("status_response")
    @Expose
     private Status_response_mobile status_response;
	
	public String getStatus_message() {
		return status_message;
	}

	public void setStatus_message(String status_message) {
		this.status_message = status_message;
	}

	
	public Status_response_mobile getStatus_response() {
		return status_response;
	}

	public void setStatus_response(Status_response_mobile status_response) {
		this.status_response = status_response;
	}

	
	/**
	 * The parameter name is unrelated to the field; it sets the status code.
	 */
	public void set_status_code(String _locationerrorcode) {
		this._status_code = _locationerrorcode;
	}

	public String get_status_code() {
		return _status_code;
	}

}
