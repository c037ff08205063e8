/*
 * Records one land holding: ownership, lease details, land type, survey number, and a measurement
 * with its unit. Its postal address is kept both as separate parts and as one combined string.
 * Every field is final and set once in the constructor. All fields except the int localId are
 * strings, exposed through getters without parsing, defaults or checks. The class is Serializable,
 * so a record can be written and restored in full.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class LandMaster implements Serializable {
    private final int localId;

    /**
     * Land identifier supplied by the caller. Land_List_Master has a field with the same name, but
     * neither class checks that the two values match.
     */
    private final String _LandId;
    private final String _LandOwnerShip;
    private final String _NameOfTheLandOwner;
    /**
     * Lease length and lease date are plain strings. Nothing links them to _LandOwnerShip, so any
     * combination is accepted.
     */
    private final String _No_Of_Years_Of_Lease;
    private final String _DateOfLease;
    private final String _Type_Of_Land;
    /**
     * The unit is stored apart from _LandMeasurement, so a reader needs both values to interpret
     * an area.
     */
    private final String _MeasurementUnit;
    private final String _SurveyNumber;
    private final String _LandMeasurement;
    private final String _Pincode;
    private final String _State;
    private final String _District;
    private final String _Block;
    private final String _GramPanchayat;
    private final String _Village;
    private final String _Street;
    private final String _DoorNumber;
    /**
     * The combined address is stored as passed and is not rebuilt from the parts. It can differ
     * from the pincode, village and other fields if the caller supplies mismatched values.
     */
    private final String _AddressString;



    public LandMaster(int localId, String landId, String landOwnerShip, String nameOfTheLandOwner, String noOfYearsOfLease, String dateOfLease, String typeOfLand, String measurementUnit, String surveyNumber, String landMeasurement, String pincode, String state, String district, String block, String gramPanchayat, String village, String street, String doorNumber, String addressString) {
        this.localId = localId;
        _LandId = landId;
        _LandOwnerShip = landOwnerShip;
        _NameOfTheLandOwner = nameOfTheLandOwner;
        _No_Of_Years_Of_Lease = noOfYearsOfLease;
        _DateOfLease = dateOfLease;
        _Type_Of_Land = typeOfLand;
        _MeasurementUnit = measurementUnit;
        _SurveyNumber = surveyNumber;
        _LandMeasurement = landMeasurement;
        _Pincode = pincode;
        _State = state;
        _District = district;
        _Block = block;
        _GramPanchayat = gramPanchayat;
        _Village = village;
        _Street = street;
        _DoorNumber = doorNumber;
        _AddressString = addressString;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_AddressString() {
        return _AddressString;
    }

    public String get_Block() {
        return _Block;
    }

    public String get_DateOfLease() {
        return _DateOfLease;
    }

    public String get_District() {
        return _District;
    }

    public String get_DoorNumber() {
        return _DoorNumber;
    }

    public String get_GramPanchayat() {
        return _GramPanchayat;
    }

    public String get_LandId() {
        return _LandId;
    }

    public String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public String get_LandOwnerShip() {
        return _LandOwnerShip;
    }

    public String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public String get_NameOfTheLandOwner() {
        return _NameOfTheLandOwner;
    }

    public String get_No_Of_Years_Of_Lease() {
        return _No_Of_Years_Of_Lease;
    }

    public String get_Pincode() {
        return _Pincode;
    }

    public String get_State() {
        return _State;
    }

    public String get_Street() {
        return _Street;
    }

    public String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public String get_Type_Of_Land() {
        return _Type_Of_Land;
    }

    public String get_Village() {
        return _Village;
    }
}
