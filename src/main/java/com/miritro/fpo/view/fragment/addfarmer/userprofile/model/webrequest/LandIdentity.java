/*
 * Holds one land identification record in static fields: land id, identification value,
 * _LandLatLong, land type, farmer id and land holding id. Only the constructor writes these
 * fields, so the static getters return whatever the latest construction stored, or null before the
 * first one.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class LandIdentity {

    private static String _LandId;
    private static String _LandIdentification;
    private static String _LandLatLong;
    private static String _LandType;
    private static String _FarmerId;
    private static String _LandHoldingId;

    /**
     * Takes six positional String arguments. _LandLatLong is kept as one string and is not split
     * into parts. _LandHoldingId is stored separately from _LandId, and nothing checks that the
     * two agree.
     */
    public LandIdentity(String landId, String landIdentification, String landLatLong, String landType, String farmerId, String landHoldingId) {
        this._LandId = landId;
        this._LandIdentification = landIdentification;
        this._LandLatLong = landLatLong;
        this._LandType = landType;
        this._FarmerId = farmerId;
        this._LandHoldingId = landHoldingId;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_LandHoldingId() {
        return _LandHoldingId;
    }

    public static String get_LandId() {
        return _LandId;
    }

    public static String get_LandIdentification() {
        return _LandIdentification;
    }

    public static String get_LandLatLong() {
        return _LandLatLong;
    }

    public static String get_LandType() {
        return _LandType;
    }
}
