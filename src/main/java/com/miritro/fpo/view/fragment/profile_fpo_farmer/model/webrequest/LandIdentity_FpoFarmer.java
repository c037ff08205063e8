/*
 * Carries the identity of one land parcel: its identification, its coordinates as a single string,
 * its type, the farmer id and the linked holding id. As in the land-holding class, the fields and
 * getters are static, so each construction replaces the values for the whole class and the getters
 * report the latest ones.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class LandIdentity_FpoFarmer {
    private static String _LandId,
            _LandIdentification,
            _LandLatLong,
            _LandType,
            _FarmerId,
            _LandHoldingId;

    public LandIdentity_FpoFarmer(String landId, String landIdentification, String landLatLong,
                                  String landType, String farmerId, String landHoldingId) {

        this._LandId = landId;
        this._LandIdentification = landIdentification;
        this._LandLatLong = landLatLong;
        this._LandType = landType;
        this._FarmerId = farmerId;
        this._LandHoldingId = landHoldingId;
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

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_LandHoldingId() {
        return _LandHoldingId;
    }
}
