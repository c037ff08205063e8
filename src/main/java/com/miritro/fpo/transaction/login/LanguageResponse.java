/*
 * Gson holder for one state entry, pairing the "state_code" key with the "common_language" and
 * "local_language" values read from the reply.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageResponse {
	
	@SerializedName("state_code")
    @Expose
    private String _StateCode;
	
	@SerializedName("common_language")
    @Expose
    private String _CommonLanguage;
	
	public String get_CommonLanguage() {
		return _CommonLanguage;
	}

	public void set_CommonLanguage(String _CommonLanguage) {
		this._CommonLanguage = _CommonLanguage;
	}

	/**
	 * Gson maps fields by name and annotation, not by where they sit among the accessors, so this
	 * field is filled like the others and stays null if "local_language" is absent.
	 */
	@SerializedName("local_language")
    @Expose
    private String _LocalLanguage;
	
	public String get_StateCode() {
		return _StateCode;
	}

	public void set_StateCode(String _StateCode) {
		this._StateCode = _StateCode;
	}

	public String get_LocalLanguage() {
		return _LocalLanguage;
	}

	public void set_LocalLanguage(String _LocalLanguage) {
		this._LocalLanguage = _LocalLanguage;
	}
	

}
