/*
 * Holds one entry of the land_identification JSON array: its id, identification text, a location
 * string, a measurement with unit, the land type, and the farmer and land holding ids it belongs
 * to. Gson fills the fields through @SerializedName, and the accessors only read or assign them. A
 * missing key leaves its field null.
 */
package com.miritro.fpo.transaction.profile_new.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandIdentificationListResponse_New
{
    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("identification")
    @Expose
    private String _Identification;

    /**
     * The JSON key is longlat while the field and accessors say LatLong. The value is one unparsed
     * string, so the server decides the order and separator of its parts, and any split happens in
     * the caller.
     */
    @SerializedName("longlat")
    @Expose
    private String _LatLong;

    @SerializedName("measurement")
    @Expose
    private String _Measurement;

    @SerializedName("measurement_unit")
    @Expose
    private String _MeasurementUnit;

    @SerializedName("land_type")
    @Expose
    private String _LandType;

    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    /**
     * Holds the holding id as text; nothing here checks it against any LandHoldingListResponse_New
     * id.
     */
    @SerializedName("land_holding_id")
    @Expose
    private String _LandHoldingId;

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Identification() {
        return _Identification;
    }

    public String get_LandHoldingId() {
        return _LandHoldingId;
    }

    public String get_LandType() {
        return _LandType;
    }

    public String get_LatLong() {
        return _LatLong;
    }

    public String get_Measurement() {
        return _Measurement;
    }

    public String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Identification(String _Identification) {
        this._Identification = _Identification;
    }

    public void set_LandHoldingId(String _LandHoldingId) {
        this._LandHoldingId = _LandHoldingId;
    }

    public void set_LandType(String _LandType) {
        this._LandType = _LandType;
    }

    public void set_LatLong(String _LatLong) {
        this._LatLong = _LatLong;
    }

    public void set_Measurement(String _Measurement) {
        this._Measurement = _Measurement;
    }

    public void set_MeasurementUnit(String _MeasurementUnit) {
        this._MeasurementUnit = _MeasurementUnit;
    }
}
