/*
 * Gson holder for one block entry whose upper-case keys STATE_CODE, DIST_CODE, BLOCK_CODE and
 * BLOCK_NAME link the block to its state and district.
 */
package com.miritro.fpo.transaction.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_Response_BlockList {	
		
		@SerializedName("STATE_CODE")
	    @Expose
	    private String _StateCode;
		
		public String get_StateCode() {
			return _StateCode;
		}

		public void set_StateCode(String _StateCode) {
			this._StateCode = _StateCode;
		}

		/**
		 * The key here is "DIST_CODE", not the "DISTRICT_CODE" used by
		 * Status_Response_DistrictList, so the two classes cannot share one mapping.
		 */
		@SerializedName("DIST_CODE")
	    @Expose
	    private String _DistrictCode;
		
		@SerializedName("BLOCK_CODE")
	    @Expose
	    private String _BlockCodeCode;
		
		public String get_DistrictCode() {
			return _DistrictCode;
		}

		public void set_DistrictCode(String _DistrictCode) {
			this._DistrictCode = _DistrictCode;
		}

		public String get_BlockCodeCode() {
			return _BlockCodeCode;
		}

		public void set_BlockCodeCode(String _BlockCodeCode) {
			this._BlockCodeCode = _BlockCodeCode;
		}

		public String get_BlockName() {
			return _BlockName;
		}

		public void set_BlockName(String _BlockName) {
			this._BlockName = _BlockName;
		}

		/**
		 * Declared after its accessors; Gson still fills it from "BLOCK_NAME" and leaves it null
		 * if that key is missing.
		 */
		@SerializedName("BLOCK_NAME")
	    @Expose
	    private String _BlockName;
	

}
