/*
 * Holds one land-holding record as twenty strings covering ownership, lease, land type,
 * measurement and address parts. The fields and getters are static, so the constructor writes
 * class-wide values rather than per-object ones. Each new instance overwrites what the previous
 * one stored, and every getter returns the values from the most recent construction, or null
 * before any construction. The getters need no instance at all.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class LandHoldings_FpoFarmer {

    /**
     * There is one copy of each field for the whole class, not one per object, so two land records
     * cannot be held at the same time.
     */
    private static String _LandId, _LandOwnerShip, _NameOfTheLandOwner, _No_Of_Years_Of_Lease, _DateOfLease,
            _Type_Of_Land, _MeasurementUnit, _SurveyNumber, _LandMeasurement, _Pincode, _State,
            _District, _Taluk, _Block, _GramPanchayat, _Village,
            _Street, _DoorNumber, _AddressString, _LandMaster;

    /**
     * Takes all twenty values positionally in field order. Since every parameter is a String,
     * swapping two arguments still compiles and silently stores each value in the wrong slot.
     */
    public LandHoldings_FpoFarmer(String landId, String landOwnerShip, String nameOfTheLandOwner,
                                  String no_Of_Years_Of_Lease, String dateOfLease, String type_Of_Land,
                                  String measurementUnit, String surveyNumber, String landMeasurement,
                                  String pincode, String state, String district, String taluk,
                                  String block, String gramPanchayat, String village,
                                  String street, String doorNumber, String addressString, String landMaster) {

        // Although written with this, each assignment targets the static field. The parameter
        // names differ from the field names, so no shadowing arises here.
        this._LandId = landId;
        this._LandOwnerShip = landOwnerShip;
        this._NameOfTheLandOwner = nameOfTheLandOwner;
        this._No_Of_Years_Of_Lease = no_Of_Years_Of_Lease;
        this._DateOfLease = dateOfLease;
        this._Type_Of_Land = type_Of_Land;
        this._MeasurementUnit = measurementUnit;
        this._SurveyNumber = surveyNumber;
        this._LandMeasurement = landMeasurement;
        this._Pincode = pincode;
        this._State = state;
        this._District = district;
        this._Taluk = taluk;
        this._Block = block;
        this._GramPanchayat = gramPanchayat;
        this._Village = village;
        this._Street = street;
        this._DoorNumber = doorNumber;
        this._AddressString = addressString;
        this._LandMaster = landMaster;
    }

    /**
     * Returns what the last constructor call stored, whichever instance the caller holds, or null
     * if no instance has been created yet.
     */
    public static String get_LandId() {
        return _LandId;
    }

    public static String get_LandOwnerShip() {
        return _LandOwnerShip;
    }

    public static String get_NameOfTheLandOwner() {
        return _NameOfTheLandOwner;
    }

    public static String get_No_Of_Years_Of_Lease() {
        return _No_Of_Years_Of_Lease;
    }

    public static String get_DateOfLease() {
        return _DateOfLease;
    }

    public static String get_Type_Of_Land() {
        return _Type_Of_Land;
    }

    public static String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public static String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public static String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public static String get_Pincode() {
        return _Pincode;
    }

    public static String get_State() {
        return _State;
    }

    public static String get_District() {
        return _District;
    }

    public static String get_Taluk() {
        return _Taluk;
    }

    public static String get_Block() {
        return _Block;
    }

    public static String get_GramPanchayat() {
        return _GramPanchayat;
    }

    public static String get_Village() {
        return _Village;
    }

    public static String get_Street() {
        return _Street;
    }

    public static String get_DoorNumber() {
        return _DoorNumber;
    }

    public static String get_AddressString() {
        return _AddressString;
    }

    public static String get_LandMaster() {
        return _LandMaster;
    }
}
