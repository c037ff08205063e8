/*
 * Holds one land parcel entry as an immutable record: an int and eighteen strings, set once by the
 * constructor and exposed unchanged by getters. It carries ownership and lease details, land type,
 * survey number, and a measurement with its unit. These are followed by an address split into
 * parts plus a separate address string. Values are not validated, parsed or cross-checked.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class LandMaster_FpoFarmer implements Serializable {
    private final int localId;
    /**
     * _LandId is a String, distinct from the int localId. Both are returned as given, and nothing
     * here links them.
     */
    private final String _LandId, _LandOwnerShip, _NameOfTheLandOwner, _No_Of_Years_Of_Lease, _DateOfLease;
    /**
     * The measurement value and its unit are separate strings. This class neither combines them
     * nor converts between units, so a reader must take both together.
     */
    private final String _Type_Of_Land, _MeasurementUnit, _SurveyNumber, _LandMeasurement, _Pincode, _State, _District;
    /**
     * _AddressString is stored independently of the separate address parts. The constructor does
     * not build it from them, so the two can disagree if callers pass mismatched values.
     */
    private final String _Block, _GramPanchayat, _Village, _Street, _DoorNumber, _AddressString;

    /**
     * The parameters are positional Strings. The address parts start at the eleventh argument
     * (pincode) and addressString comes last, so a shifted argument compiles but lands in the
     * wrong field.
     */
    public LandMaster_FpoFarmer(final int localid, final String landId, final String landOwnerShip, final String nameOfTheLandOwner,
                                final String noOfYearsOfLease, final String dateOfLease, final String typeOfLand, final String measurementUnit,
                                final String surveyNumber, final String landMeasurement, final String pincode, final String state,
                                final String district, final String block, final String gramPanchayat, final String village,
                                final String street, final String doorNumber, final String addressString) {
        localId = localid;
        _LandId = landId;
        _LandOwnerShip = landOwnerShip;
        _NameOfTheLandOwner = nameOfTheLandOwner;
        // Lease years and lease date are kept even when empty or null, and nothing here ties them
        // to the ownership value.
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
