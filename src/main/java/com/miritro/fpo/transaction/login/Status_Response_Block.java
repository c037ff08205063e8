/*
 * Gson holder for a block-list reply: "status_code" and "status_message" strings plus a
 * "status_response" array of Status_Response_BlockList entries. It has the same shape as the
 * district and state wrappers.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_Block {
	
	@SerializedName("status_code")
    @Expose
    private String _status_code;
	
	@SerializedName("status_message")
    @Expose
    private String status_message;
	
	/**
	 * Null when "status_response" is absent; empty when the server sends [].
	 */
	@SerializedName("status_response")
    @Expose
     private ArrayList<Status_Response_BlockList> status_response;
	
	public String getStatus_message() {
		return status_message;
	}

	public void setStatus_message(String status_message) {
		this.status_message = status_message;
	}

	
	public ArrayList<Status_Response_BlockList> getStatus_response() {
		return status_response;
	}

	public void setStatus_response(ArrayList<Status_Response_BlockList> status_response) {
		this.status_response = status_response;
	}

	
	/**
	 * Despite the parameter name, this stores the reply's status code.
	 */
	public void set_status_code(String _locationerrorcode) {
		this._status_code = _locationerrorcode;
	}

	public String get_status_code() {
		return _status_code;
	}

}
