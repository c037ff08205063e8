/*
 * Gson holder for one district entry mapping the upper-case keys DISTRICT_NAME, STATE_CODE and
 * DISTRICT_CODE, so each district carries the code of its state.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_Response_DistrictList {	
		
		@SerializedName("DISTRICT_NAME")
	    @Expose
	    private String _DistrictName;
		
		public String get_DistrictName() {
			return _DistrictName;
		}

		public void set_DistrictName(String _DistrictName) {
			this._DistrictName = _DistrictName;
		}
		@SerializedName("STATE_CODE")
	    @Expose
	    private String _StateCode;
		
		
		public String get_StateCode() {
			return _StateCode;
		}

		public void set_StateCode(String _StateCode) {
			this._StateCode = _StateCode;
		}

		public String get_DistrictCode() {
			return _DistrictCode;
		}

		public void set_DistrictCode(String _DistrictCode) {
			this._DistrictCode = _DistrictCode;
		}

		/**
		 * The key is "DISTRICT_CODE"; the block entries call the same value "DIST_CODE".
		 */
		@SerializedName("DISTRICT_CODE")
	    @Expose
	    private String _DistrictCode;
	
}
