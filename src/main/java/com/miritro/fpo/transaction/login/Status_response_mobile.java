/*
 * Gson holder for the nested login object, with a "Result" string and a mobile number.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_mobile {
	
	@SerializedName("Result")
    @Expose
    private String Result;
	
	
	public String getResult() {
		return Result;
	}

	public void setResult(String str) {
		this.Result  = str;
	}
	
	@SerializedName("Mobile no")
    @Expose
    private String Mobile_no;
	
	
	public String getMobile_no() {
		return Mobile_no;
	}

	public void setMobile_no(String str) {
		this.Mobile_no  = str;
	}

	

}
