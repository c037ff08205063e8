/*
 * Gson data holder for a store-lookup reply that carries "status", "message" and a "store" array,
 * each element of which becomes one Locate_store_response.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_Response_locate_store {

	@SerializedName("status")
    @Expose
    private String _status_code;

	@SerializedName("message")
    @Expose
    private String _Message;

    /**
     * The JSON key "store" fills this list; Gson leaves it null when the key is missing, so
     * callers must check before iterating.
     */
    @SerializedName("store")
    @Expose
     private ArrayList<Locate_store_response> status_response;
	
	
	public ArrayList<Locate_store_response> getStatus_response() {
		return status_response;
	}

	public void setStatus_response(ArrayList<Locate_store_response> status_response) {
		this.status_response = status_response;
	}

	
	public void set_status_code(String _status_code) {
		this._status_code = _status_code;
	}

	public String get_status_code() {
		return _status_code;
	}

}
