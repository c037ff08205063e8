/*
 * Gson holder for a lookup-by-pincode reply: a "status" string plus a "statecode" array whose
 * elements map to LanguageResponse.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseByPincode {
	
	@SerializedName("status")
    @Expose
    private String _status_code;
	
	/**
	 * The JSON array under "statecode" becomes this list; it is null when the key is missing.
	 */
	@SerializedName("statecode")
    @Expose
     private ArrayList<LanguageResponse> status_response;
	
	
	public ArrayList<LanguageResponse> getStatus_response() {
		return status_response;
	}

	public void setStatus_response(ArrayList<LanguageResponse> status_response) {
		this.status_response = status_response;
	}

	
	public void set_status_code(String _status_code) {
		this._status_code = _status_code;
	}

	public String get_status_code() {
		return _status_code;
	}

	

}
