/*
 * Carries one land identification entry as an immutable object: the constructor fixes all eight
 * strings and the getters only return them, with no setters, checks or conversions.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

public class LandIdentificationList {
    /**
     * Unlike the single-item classes beside it, each field is per instance and final, so separate
     * entries never share values.
     */
    private final String _Id;
    private final String _LandHoldingId;
    private final String _FarmerId;
    private final String _LandType;
    private final String _Identification;
    private final String _LatLong;
    private final String _Measurement;
    private final String _MeasurementUnit;

    /**
     * Argument order differs from field order: measurement and its unit come sixth and seventh and
     * the lat-long value last, so positional calls must follow this signature. Null arguments are
     * stored as given.
     */
    public LandIdentificationList(String _Id, String _LandHoldingId, String _FarmerId, String _LandType, String _Identification, String _Measurement, String _MeasurementUnit, String _LatLong) {
        this._Id = _Id;
        this._LandHoldingId = _LandHoldingId;
        this._FarmerId = _FarmerId;
        this._LandType = _LandType;
        this._Identification = _Identification;
        this._Measurement = _Measurement;
        this._MeasurementUnit = _MeasurementUnit;
        this._LatLong = _LatLong;

    }

    public String get_Id() {
        return _Id;
    }

    public String get_LandHoldingId() {
        return _LandHoldingId;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_LandType() {
        return _LandType;
    }

    public String get_Identification() {
        return _Identification;
    }

    public String get_Measurement() {
        return _Measurement;
    }

    public String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public String get_LatLong() {
        return _LatLong;
    }
}
