/*
 * Holds a farmer's personal and address details, which Gson decodes from one element of the
 * "addressdetails" array in StatusResponseFarmerAddress. Each field takes the JSON key in its
 * @SerializedName, and the getters and setters only read and replace the field, with no checks or
 * conversions. Most place levels come as a pair of keys, such as "village" and "village_name", so
 * both a value and a display name are kept for village, panchayat, taluk, block, district and
 * state. All values are Strings, so counts and flags arrive as text.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmerAddressResponse {

    @SerializedName("alias_name")
    @Expose
    private String _AliasName;
	@SerializedName("father_spouse_name")
    @Expose
    private String _Father_SpouseName;
	@SerializedName("dependent_name")
    @Expose
    private String _Dependent_Name;
	/**
	 * The dependent count is text: a JSON number 2 becomes "2". Code that parses it must handle
	 * null when the key is missing.
	 */
	@SerializedName("no_of_dependents")
    @Expose
    private String _No_OfDependents;
	/**
	 * The JSON key is "is_trader", while the field and its accessors use _Trader. The value is
	 * whatever text Gson reads, with JSON true arriving as "true". It is not mapped to a Java
	 * boolean.
	 */
	@SerializedName("is_trader")
    @Expose
    private String _Trader;
	/**
	 * Stored and returned exactly as received, with no length or format check.
	 */
	@SerializedName("aadhar_no")
    @Expose
    private String _AadharNo;
	
	@SerializedName("door_no")
    @Expose
    private String _DoorNo;
	
	@SerializedName("street")
    @Expose
    private String _Street;
	
	/**
	 * The paired "village" and "village_name" keys fill two separate fields. Nothing keeps them in
	 * step, so calling the setter for one leaves the other unchanged.
	 */
	@SerializedName("village")
    @Expose
    private String _Village;
	@SerializedName("village_name")
    @Expose
    private String _VillageName;
	
	@SerializedName("panchayat")
    @Expose
    private String _Panchayat;
	@SerializedName("panchayat_name")
    @Expose
    private String _PanchayatName;
	
	@SerializedName("taluk")
    @Expose
    private String _Taluk;
	@SerializedName("taluk_name")
    @Expose
    private String _TalukName;
	
	
	@SerializedName("block")
    @Expose
    private String _Block;
	@SerializedName("block_name")
    @Expose
    private String _BlockName;
	
	@SerializedName("district")
    @Expose
    private String _District;
	@SerializedName("district_name")
    @Expose
    private String _DistrictName;
	
	@SerializedName("state")
    @Expose
    private String _State;
	@SerializedName("state_name")
    @Expose
    private String _StateName;
	
	/**
	 * Here the field and accessors are spelled _Pincode. LandHoldingListResponse uses _PinCode for
	 * the same "pin_code" key, so code copying values between the two classes must use each
	 * class's own names.
	 */
	@SerializedName("pin_code")
    @Expose
    private String _Pincode;
	
	@SerializedName("profile_name")
    @Expose
    private String _ProfileName;

	public String get_AliasName() {
		return _AliasName;
	}

	public void set_AliasName(String _AliasName) {
		this._AliasName = _AliasName;
	}

	public String get_Father_SpouseName() {
		return _Father_SpouseName;
	}

	public void set_Father_SpouseName(String _Father_SpouseName) {
		this._Father_SpouseName = _Father_SpouseName;
	}

	public String get_Dependent_Name() {
		return _Dependent_Name;
	}

	public void set_Dependent_Name(String _Dependent_Name) {
		this._Dependent_Name = _Dependent_Name;
	}

	public String get_No_OfDependents() {
		return _No_OfDependents;
	}

	public void set_No_OfDependents(String _No_OfDependents) {
		this._No_OfDependents = _No_OfDependents;
	}

	public String get_Trader() {
		return _Trader;
	}

	public void set_Trader(String _Trader) {
		this._Trader = _Trader;
	}

	public String get_AadharNo() {
		return _AadharNo;
	}

	public void set_AadharNo(String _AadharNo) {
		this._AadharNo = _AadharNo;
	}

	public String get_DoorNo() {
		return _DoorNo;
	}

	public void set_DoorNo(String _DoorNo) {
		this._DoorNo = _DoorNo;
	}

	public String get_Street() {
		return _Street;
	}

	public void set_Street(String _Street) {
		this._Street = _Street;
	}

	public String get_Village() {
		return _Village;
	}

	public void set_Village(String _Village) {
		this._Village = _Village;
	}

	public String get_VillageName() {
		return _VillageName;
	}

	public void set_VillageName(String _VillageName) {
		this._VillageName = _VillageName;
	}

	public String get_Panchayat() {
		return _Panchayat;
	}

	public void set_Panchayat(String _Panchayat) {
		this._Panchayat = _Panchayat;
	}

	public String get_PanchayatName() {
		return _PanchayatName;
	}

	public void set_PanchayatName(String _PanchayatName) {
		this._PanchayatName = _PanchayatName;
	}

	public String get_Taluk() {
		return _Taluk;
	}

	public void set_Taluk(String _Taluk) {
		this._Taluk = _Taluk;
	}

	public String get_TalukName() {
		return _TalukName;
	}

	public void set_TalukName(String _TalukName) {
		this._TalukName = _TalukName;
	}

	public String get_Block() {
		return _Block;
	}

	public void set_Block(String _Block) {
		this._Block = _Block;
	}

	public String get_BlockName() {
		return _BlockName;
	}

	public void set_BlockName(String _BlockName) {
		this._BlockName = _BlockName;
	}

	public String get_District() {
		return _District;
	}

	public void set_District(String _District) {
		this._District = _District;
	}

	public String get_DistrictName() {
		return _DistrictName;
	}

	public void set_DistrictName(String _DistrictName) {
		this._DistrictName = _DistrictName;
	}

	public String get_State() {
		return _State;
	}

	public void set_State(String _State) {
		this._State = _State;
	}

	public String get_StateName() {
		return _StateName;
	}

	public void set_StateName(String _StateName) {
		this._StateName = _StateName;
	}

	public String get_Pincode() {
		return _Pincode;
	}

	public void set_Pincode(String _Pincode) {
		this._Pincode = _Pincode;
	}

	public String get_ProfileName() {
		return _ProfileName;
	}

	public void set_ProfileName(String _ProfileName) {
		this._ProfileName = _ProfileName;
	}
	
	

}
