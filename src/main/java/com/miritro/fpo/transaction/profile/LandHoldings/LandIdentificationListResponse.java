/*
 * Holds one land identification record, which Gson decodes from an element of the
 * "land_identification" array in LandHoldingsArrayResponse. Each field takes its @SerializedName
 * key, and the accessors only read and replace it. All values are Strings.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandIdentificationListResponse {
	
	@SerializedName("id")
    @Expose
    private String _Id;
	
	/**
	 * The holding id is kept as the text received. No code here checks it against the ids in the
	 * "landholdingdetails" list.
	 */
	@SerializedName("land_holding_id")
    @Expose
    private String _LandHoldingId;
	
	@SerializedName("farmer_id")
    @Expose
    private String _FarmerId;
	
	@SerializedName("identification")
    @Expose
    private String _Identification;
	
	@SerializedName("land_type")
    @Expose
    private String _LandType;
	
	/**
	 * The measurement and _MeasurementUnit are separate text values and must be read together.
	 */
	@SerializedName("measurement")
    @Expose
    private String _Measurement;
	
	@SerializedName("measurement_unit")
    @Expose
    private String _MeasurementUnit;
	
	/**
	 * Filled from the JSON key "longlat" and kept as one unparsed string. Callers must split and
	 * parse it themselves, and this class imposes no order on its parts.
	 */
	@SerializedName("longlat")
    @Expose
    private String _LatLong;

	public String get_Id() {
		return _Id;
	}

	public void set_Id(String _Id) {
		this._Id = _Id;
	}

	public String get_LandHoldingId() {
		return _LandHoldingId;
	}

	public void set_LandHoldingId(String _LandHoldingId) {
		this._LandHoldingId = _LandHoldingId;
	}

	public String get_FarmerId() {
		return _FarmerId;
	}

	public void set_FarmerId(String _FarmerId) {
		this._FarmerId = _FarmerId;
	}

	public String get_Identification() {
		return _Identification;
	}

	public void set_Identification(String _Identification) {
		this._Identification = _Identification;
	}

	public String get_LandType() {
		return _LandType;
	}

	public void set_LandType(String _LandType) {
		this._LandType = _LandType;
	}

	public String get_Measurement() {
		return _Measurement;
	}

	public void set_Measurement(String _Measurement) {
		this._Measurement = _Measurement;
	}

	public String get_MeasurementUnit() {
		return _MeasurementUnit;
	}

	public void set_MeasurementUnit(String _MeasurementUnit) {
		this._MeasurementUnit = _MeasurementUnit;
	}

	public String get_LatLong() {
		return _LatLong;
	}

	public void set_LatLong(String _LatLong) {
		this._LatLong = _LatLong;
	}
	
	
}
