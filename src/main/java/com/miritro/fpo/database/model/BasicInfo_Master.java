/*
 * Carries one farmer's basic details as a read-only value: identity, contact, age, income
 * category, promoter, and a postal address split into pincode, state, district, block, gram
 * panchayat, village, street and door number. Every field is final and set once by the
 * constructor, and each getter hands back what was passed. All values, including date of birth,
 * age and dependents, are strings that are neither parsed nor validated. The class is
 * Serializable, so a full record can travel through Java serialization.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class BasicInfo_Master implements Serializable {
    /**
     * Integer key passed in by the caller, stored without any check; it is the only non-string
     * field.
     */
    private final int localId;

    private final String _FarmerName;
    private final String _AliasName;
    private final String _FartherName_SpouseName;
    private final String _Dependents;
    private final String _MobileNumber;
    private final String _AadhaarNumber;
    private final String _Pincode;
    private final String _State;
    private final String _District;
    private final String _Block;
    private final String _GramPanchayat;
    private final String _Village;
    private final String _Street;
    private final String _DoorNumber;
    /**
     * Date of birth and age are stored independently and neither is derived from the other. They
     * can disagree if the caller passes inconsistent values.
     */
    private final String _Dob;
    private final String _Age;
    private final String _IncomeCategory;
    private final String _Promoter;



    /**
     * All arguments after localId are strings and are matched by position, so swapping two of them
     * still compiles. Callers must follow the declared order exactly, for example village, then
     * street, then doorNumber.
     */
    public BasicInfo_Master(int localId, String farmerName, String aliasName, String fartherNameSpouseName, String dependents, String mobileNumber, String aadhaarNumber, String pincode, String state, String district, String block, String gramPanchayat, String village, String street, String doorNumber, String dob, String age, String incomeCategory, String promoter) {
        this.localId = localId;
        _FarmerName = farmerName;
        _AliasName = aliasName;
        _FartherName_SpouseName = fartherNameSpouseName;
        _Dependents = dependents;
        _MobileNumber = mobileNumber;
        _AadhaarNumber = aadhaarNumber;
        _Pincode = pincode;
        _State = state;
        _District = district;
        _Block = block;
        _GramPanchayat = gramPanchayat;
        _Village = village;
        _Street = street;
        _DoorNumber = doorNumber;
        _Dob = dob;
        _Age = age;
        _IncomeCategory = incomeCategory;
        _Promoter = promoter;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_AadhaarNumber() {
        return _AadhaarNumber;
    }

    public String get_Age() {
        return _Age;
    }

    public String get_AliasName() {
        return _AliasName;
    }

    public String get_Block() {
        return _Block;
    }

    public String get_Dependents() {
        return _Dependents;
    }

    public String get_District() {
        return _District;
    }

    public String get_Dob() {
        return _Dob;
    }

    public String get_DoorNumber() {
        return _DoorNumber;
    }

    public String get_FarmerName() {
        return _FarmerName;
    }

    public String get_FartherName_SpouseName() {
        return _FartherName_SpouseName;
    }

    public String get_GramPanchayat() {
        return _GramPanchayat;
    }

    public String get_IncomeCategory() {
        return _IncomeCategory;
    }

    public String get_MobileNumber() {
        return _MobileNumber;
    }

    public String get_Pincode() {
        return _Pincode;
    }

    public String get_Promoter() {
        return _Promoter;
    }

    public String get_State() {
        return _State;
    }

    public String get_Street() {
        return _Street;
    }

    public String get_Village() {
        return _Village;
    }


}
