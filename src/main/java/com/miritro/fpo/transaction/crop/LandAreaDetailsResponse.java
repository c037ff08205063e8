/*
 * Holds the measured area of one land entry as Gson decodes it: the measurement, the land
 * identifier, and the unit id and full name, each kept as a String.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandAreaDetailsResponse {


    /**
     * measurement is a number kept as text, so any sum or conversion using uom_id must parse it
     * first and allow for null.
     */
    @Expose
    @SerializedName("measurement")
    private String _Measurement;

    @Expose
    @SerializedName("land_identify_id")
    private String _LandIdentifyId;

    @Expose
    @SerializedName("uom_id")
    private String _UomId;

    @Expose
    @SerializedName("uom_full_name")
    private String _UomFullName;


    public String get_Measurement() {
        return _Measurement;
    }

    public void set_Measurement(String _Measurement) {
        this._Measurement = _Measurement;
    }

    public String get_LandIdentifyId() {
        return _LandIdentifyId;
    }

    public void set_LandIdentifyId(String _LandIdentifyId) {
        this._LandIdentifyId = _LandIdentifyId;
    }

    public String get_UomId() {
        return _UomId;
    }

    public void set_UomId(String _UomId) {
        this._UomId = _UomId;
    }

    public String get_UomFullName() {
        return _UomFullName;
    }

    public void set_UomFullName(String _UomFullName) {
        this._UomFullName = _UomFullName;
    }
}
