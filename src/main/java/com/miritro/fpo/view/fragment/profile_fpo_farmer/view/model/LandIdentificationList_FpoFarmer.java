/*
 * Carries one land-identification row as an immutable object: the constructor takes all eight
 * values by position and the getters return them unchanged, so each row is its own instance,
 * unlike the static single-item holders beside it.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class LandIdentificationList_FpoFarmer {

    private final String _Id, _LandHoldingId, _FarmerId, _LandType, _Identification, _Measurement, _MeasurementUnit, _LatLong;

    /**
     * Arguments are bound by position and all are Strings, so swapping two of them, for example
     * measurement and measureUnit, still compiles and stores each value in the other's field.
     */
    public LandIdentificationList_FpoFarmer(String id, String landHoldingId, String farmerId, String landType, String identification, String measurement, String measureUnit, String latlong) {
        _Id = id;
        _LandHoldingId = landHoldingId;
        _FarmerId = farmerId;
        _LandType = landType;
        _Identification = identification;
        _Measurement = measurement;
        _MeasurementUnit = measureUnit;
        _LatLong = latlong;
    }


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
}
