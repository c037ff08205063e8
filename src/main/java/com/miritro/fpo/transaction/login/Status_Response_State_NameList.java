/*
 * Gson holder for one state entry, mapping the upper-case keys STATE_NAME and STATE_CODE.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_Response_State_NameList {	
		
		public String get_StateName() {
			return _StateName;
		}

		public void set_StateName(String _StateName) {
			this._StateName = _StateName;
		}

		@SerializedName("STATE_NAME")
	    @Expose
	    private String _StateName;

		public String get_StateCode() {
			return _StateCode;
		}

		public void set_StateCode(String _StateCode) {
			this._StateCode = _StateCode;
		}

		/**
		 * This is the code that district and block entries refer back to.
		 */
		@SerializedName("STATE_CODE")
	    @Expose
	    private String _StateCode;
	
}
