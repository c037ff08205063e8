/*
 * Holds the details of one land holding as strings: ownership, owner name, lease years and date,
 * land type, measurement unit and value, survey number, the address from pincode down to door
 * number, an address string and a land master value. The fields are static and only the
 * constructor writes them. The static getters therefore return the values of the most recently
 * constructed object, or null before any object has been built. No value is parsed, so lease years
 * and the measurement stay text.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class LandHoldings {

    /**
     * These fields are static, so each constructor call replaces all twenty for the whole class.
     * For example, after objects are built with land ids "L1" then "L2", get_LandId() returns
     * "L2".
     */
    private static String _LandId;
    private static String _LandOwnerShip;
    private static String _NameOfTheLandOwner;
    /**
     * _No_Of_Years_Of_Lease and _DateOfLease are kept as given, and nothing here checks them
     * against _LandOwnerShip.
     */
    private static String _No_Of_Years_Of_Lease;
    private static String _DateOfLease;
    private static String _Type_Of_Land;
    private static String _MeasurementUnit;
    /**
     * _MeasurementUnit and _LandMeasurement come in as the seventh and ninth arguments, with
     * _SurveyNumber between them. The class does not combine or convert them.
     */
    private static String _SurveyNumber;
    private static String _LandMeasurement;
    private static String _Pincode;
    private static String _State;
    private static String _District;
    private static String _Taluk;
    private static String _Block;
    private static String _GramPanchayat;
    private static String _Village;
    private static String _Street;
    private static String _DoorNumber;
    private static String _AddressString;
    private static String _LandMaster;

    /**
     * Takes twenty positional String arguments. In the address part taluk comes before block, the
     * reverse of the AddFarmer constructor, so passing values across in that constructor's order
     * would swap the two.
     */
    public LandHoldings(String landId, String landOwnerShip, String nameOfTheLandOwner, String noOfYearsOfLease, String dateOfLease, String typeOfLand, String measurementUnit, String surveyNumber, String landMeasurement, String pincode, String state, String district, String taluk, String block, String gramPanchayat, String village, String street, String doorNumber, String addressString, String landMaster) {
        this._LandId = landId;
        this._LandOwnerShip = landOwnerShip;
        this._NameOfTheLandOwner = nameOfTheLandOwner;
        this._No_Of_Years_Of_Lease = noOfYearsOfLease;
        this._DateOfLease = dateOfLease;
        this._Type_Of_Land = typeOfLand;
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
     * _AddressString is stored beside the separate address parts and is not built from them, so
     * callers reading the address must pick one form.
     */
    public static String get_AddressString() {
        return _AddressString;
    }

    public static String get_Block() {
        return _Block;
    }

    public static String get_DateOfLease() {
        return _DateOfLease;
    }

    public static String get_District() {
        return _District;
    }

    public static String get_DoorNumber() {
        return _DoorNumber;
    }

    public static String get_GramPanchayat() {
        return _GramPanchayat;
    }

    public static String get_LandId() {
        return _LandId;
    }

    public static String get_LandMaster() {
        return _LandMaster;
    }

    public static String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public static String get_LandOwnerShip() {
        return _LandOwnerShip;
    }

    public static String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public static String get_NameOfTheLandOwner() {
        return _NameOfTheLandOwner;
    }

    public static String get_No_Of_Years_Of_Lease() {
        return _No_Of_Years_Of_Lease;
    }

    public static String get_Pincode() {
        return _Pincode;
    }

    public static String get_State() {
        return _State;
    }

    public static String get_Street() {
        return _Street;
    }

    public static String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public static String get_Taluk() {
        return _Taluk;
    }

    public static String get_Type_Of_Land() {
        return _Type_Of_Land;
    }

    public static String get_Village() {
        return _Village;
    }
}
