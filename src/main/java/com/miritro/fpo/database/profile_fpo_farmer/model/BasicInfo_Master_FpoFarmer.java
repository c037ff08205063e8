/*
 * Holds one farmer's basic profile as an immutable record. The constructor takes an int and
 * eighteen strings in a fixed order and copies each into a final field, and the getters hand those
 * values back unchanged. No value is checked, parsed or trimmed, so nulls, empty strings and
 * malformed numbers or dates pass through exactly as supplied. Every field is a String or an int,
 * so instances can be written out by standard Java serialization without extra code.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class BasicInfo_Master_FpoFarmer implements Serializable {
    private final int localId;
    /**
     * Number-like values such as dependents, mobile number, pincode and age are kept as text, so
     * leading zeros survive and any arithmetic needs parsing first.
     */
    private final String _FarmerName, _AliasName, _FartherName_SpouseName, _Dependents;
    private final String _MobileNumber, _AadhaarNumber, _Pincode, _State, _District;
    private final String _Block, _GramPanchayat, _Village, _Street, _DoorNumber;
    private final String _Dob, _Age, _IncomeCategory, _Promoter;

    /**
     * Every argument after localid is a String, so the compiler cannot catch two arguments that
     * are swapped. Callers must follow this exact positional order: for example, the mobile number
     * is the sixth argument and the pincode the eighth.
     */
    public BasicInfo_Master_FpoFarmer(final int localid, final String farmerName, final String aliasName, final String fartherNameSpouseName,
                                      final String dependents, final String mobileNumber, final String aadhaarNumber,
                                      final String pincode, final String state, final String district, final String block, final String gramPanchayat,
                                      final String village, final String street, final String doorNumber, final String dob, final String age,
                                      final String incomeCategory, final String promoter) {
        localId = localid;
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
        // _Dob and _Age are stored independently, and nothing here derives one from the other or
        // keeps them consistent.
        _Dob = dob;
        _Age = age;
        _IncomeCategory = incomeCategory;
        _Promoter = promoter;
    }

    /**
     * Returns the int given as localid at construction; it is the only value in this record that
     * is not a String.
     */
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
