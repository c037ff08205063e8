/*
 * Holds one land list entry: an int, six strings and a byte array for an image, all set once in
 * the constructor and returned by getters. Coordinates appear both as the combined _LatLong string
 * and as separate latitude and longitude strings, stored independently with no check that they
 * agree.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class Land_List_Master_FpoFarmer implements Serializable {
    private final int localId;
    private final String _LandId, _LandIdentification, _LatLong, _LandArea, _Latitude, _Longitude;
    /**
     * The array reference is stored as passed, not copied, and get_LandImage returns that same
     * reference. Any write to the array, by the caller or by a reader, is therefore visible
     * through this object.
     */
    private final byte[] _LandImage;

    /**
     * The image is the fifth argument, between latLong and landArea, which differs from the field
     * declaration order; callers must keep this positional order.
     */
    public Land_List_Master_FpoFarmer(final int localid, final String landId, final String landIdentification, final String latLong,
                                      final byte[] landImage, final String landArea, final String latitude, final String longitude) {
        localId = localid;
        _LandId = landId;
        _LandIdentification = landIdentification;
        _LatLong = latLong;
        _LandImage = landImage;
        _LandArea = landArea;
        _Latitude = latitude;
        _Longitude = longitude;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_LandArea() {
        return _LandArea;
    }

    public String get_LandId() {
        return _LandId;
    }

    public String get_LandIdentification() {
        return _LandIdentification;
    }

    public byte[] get_LandImage() {
        return _LandImage;
    }

    public String get_LatLong() {
        return _LatLong;
    }

    public String get_Latitude() {
        return _Latitude;
    }

    public String get_Longitude() {
        return _Longitude;
    }
}
