/*
 * Holds one irrigation entry as an immutable record: an int plus eighteen strings, each copied
 * into a final field by the constructor and returned as-is by its getter. It combines irrigation
 * details (source, well and tube-well counts, method, subsidy and farm-pond answers) with a full
 * address block and an address flag. No value is validated or converted, so counts and years stay
 * text and nulls pass through.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class IrrigationMaster_FpoFarmer implements Serializable {
    private final int localId;
    /**
     * Well and tube-well counts are strings, so a caller that needs totals must parse them and
     * handle empty or non-numeric text itself.
     */
    private final String _Source_of_Irrigation, _No_Of_well, _No_Of_TubeWell, _Method_Of_Irrigation;
    private final String _Subsidy_Availed, _Years_Of_Subsidy_Claimed, _Farm_Pond;
    private final String _Subsidy_Availed_FarmPond;
    private final String _Interested_To_Construct_FarmPond, _Pincode, _State, _District;
    /**
     * _AddressFlag is stored alongside the address fields, but this class never reads it to decide
     * anything about them; any meaning it has is up to callers.
     */
    private final String _Block, _GramPanchayat, _Village, _Street, _DoorNumber, _AddressFlag;

    /**
     * The parameter order differs from the getter order below, and callers must match this list.
     * The address begins at the eleventh argument (pincode), and the flag is the last argument.
     */
    public IrrigationMaster_FpoFarmer(final int localid, final String sourceOfIrrigation, final String noOfWell, final String noOfTubeWell,
                                      final String methodOfIrrigation, final String subsidyAvailed, final String yearsOfSubsidyClaimed,
                                      final String farmPond, final String subsidyAvailedFarmPond, final String interestedToConstructFarmPond,
                                      final String pincode, final String state, final String district, final String block, final String gramPanchayat,
                                      final String village, final String street, final String doorNumber, final String address_Flag) {
        localId = localid;
        _Source_of_Irrigation = sourceOfIrrigation;
        _No_Of_well = noOfWell;
        _No_Of_TubeWell = noOfTubeWell;
        _Method_Of_Irrigation = methodOfIrrigation;
        _Subsidy_Availed = subsidyAvailed;
        _Years_Of_Subsidy_Claimed = yearsOfSubsidyClaimed;
        _Farm_Pond = farmPond;
        // The farm-pond subsidy answer is kept apart from the general _Subsidy_Availed value, so
        // the two can differ.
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
        _AddressFlag = address_Flag;
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * Returns the flag text exactly as passed in, or null if the caller passed null.
     */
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
