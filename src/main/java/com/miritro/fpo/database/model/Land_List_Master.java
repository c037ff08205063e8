/*
 * Holds one land-list entry in an immutable Serializable value. It stores the land id, an
 * identification label, the area, and the image as raw bytes. Location is kept twice: once as a
 * combined lat-long string and once as separate latitude and longitude strings.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class Land_List_Master implements Serializable {
    private final int localId;
    private final String _LandId;
    private final String _LandIdentification;
    /**
     * The combined and split coordinates are stored separately and never checked against each
     * other.
     */
    private final String _LatLong;
    private final byte[] _LandImage;
    private final String _LandArea;
    private final String _Latitude;
    private final String _Longitude;

    public Land_List_Master(int localId, String landId, String landIdentification, String latLong, byte[] landImage, String landArea, String latitude, String longitude) {
        this.localId = localId;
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

    /**
     * Returns the array passed to the constructor itself, not a copy. Element changes made by any
     * holder show up through this getter.
     */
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
