/*
 * Captures a farm's irrigation setup as one immutable value: water source, well and tube-well
 * counts, irrigation method, and subsidy and farm-pond details, plus a full postal address and an
 * address flag. The constructor sets every final field once, and each getter returns its value as
 * passed. Counts, years and flags are all strings and are never parsed or validated. Because the
 * class is Serializable, the whole record, address included, can move through Java object
 * serialization.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class IrrigationMaster implements Serializable {
    private final int localId;

    private final String _Source_of_Irrigation;
    /**
     * Counts are strings, so arithmetic such as adding wells and tube wells needs both values
     * parsed by the caller. Any text, empty or null, is accepted.
     */
    private final String _No_Of_well;
    private final String _No_Of_TubeWell;
    private final String _Method_Of_Irrigation;
    private final String _Subsidy_Availed;
    private final String _Years_Of_Subsidy_Claimed;
    private final String _Farm_Pond;
    private final String _Subsidy_Availed_FarmPond;
    private final String _Interested_To_Construct_FarmPond;
    /**
     * This address block matches the one in BasicInfo_Master field for field but is stored
     * independently. Changing one record does not change the other.
     */
    private final String _Pincode;
    private final String _State;
    private final String _District;
    private final String _Block;
    private final String _GramPanchayat;
    private final String _Village;
    private final String _Street;
    private final String _DoorNumber;
    /**
     * Stored alongside the address but read by no code in this class. Its meaning is set by
     * whoever builds the object.
     */
    private final String _AddressFlag;
    /**
     * Eighteen string parameters follow localId, in field order. The address values come last,
     * from pincode through doorNumber, followed by addressFlag.
     */
    public IrrigationMaster(int localId, String sourceOfIrrigation, String noOfWell, String noOfTubeWell, String methodOfIrrigation, String subsidyAvailed, String yearsOfSubsidyClaimed, String farmPond, String subsidyAvailedFarmPond, String interestedToConstructFarmPond, String pincode, String state, String district, String block, String gramPanchayat, String village, String street, String doorNumber, String addressFlag) {
        this.localId = localId;
        _Source_of_Irrigation = sourceOfIrrigation;
        _No_Of_well = noOfWell;
        _No_Of_TubeWell = noOfTubeWell;
        _Method_Of_Irrigation = methodOfIrrigation;
        _Subsidy_Availed = subsidyAvailed;
        _Years_Of_Subsidy_Claimed = yearsOfSubsidyClaimed;
        _Farm_Pond = farmPond;
        _Subsidy_Availed_FarmPond = subsidyAvailedFarmPond;
        _Interested_To_Construct_FarmPond = interestedToConstructFarmPond;
        _Pincode = pincode;
        _State = state;
        _District = district;
        _Block = block;
        _GramPanchayat = gramPanchayat;
        _Village = village;
        _Street = street;
        _DoorNumber = doorNumber;
        _AddressFlag = addressFlag;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_AddressFlag() {
        return _AddressFlag;
    }

    public String get_Block() {
        return _Block;
    }

    public String get_District() {
        return _District;
    }

    public String get_DoorNumber() {
        return _DoorNumber;
    }

    public String get_Farm_Pond() {
        return _Farm_Pond;
    }

    public String get_GramPanchayat() {
        return _GramPanchayat;
    }

    public String get_Interested_To_Construct_FarmPond() {
        return _Interested_To_Construct_FarmPond;
    }

    public String get_Method_Of_Irrigation() {
        return _Method_Of_Irrigation;
    }

    public String get_No_Of_TubeWell() {
        return _No_Of_TubeWell;
    }

    public String get_No_Of_well() {
        return _No_Of_well;
    }

    public String get_Pincode() {
        return _Pincode;
    }

    public String get_Source_of_Irrigation() {
        return _Source_of_Irrigation;
    }

    public String get_State() {
        return _State;
    }

    public String get_Street() {
        return _Street;
    }

    public String get_Subsidy_Availed() {
        return _Subsidy_Availed;
    }

    public String get_Subsidy_Availed_FarmPond() {
        return _Subsidy_Availed_FarmPond;
    }

    public String get_Village() {
        return _Village;
    }

    public String get_Years_Of_Subsidy_Claimed() {
        return _Years_Of_Subsidy_Claimed;
    }
}
