/*
 * Holds one land record in static fields, so the process keeps a single shared copy: each setter
 * replaces the value for every reader and each getter returns the last value stored, or null if
 * none was. Location levels come in pairs such as _Village and _VillageName, held apart with
 * nothing linking them, and _Address sits beside the separate door, street and pin code parts. No
 * value is parsed or checked, so measurements, dates and counts stay as the text the caller
 * passed. A caller loading a second record must overwrite every field it reads, because earlier
 * values remain until replaced.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

/**
 * There is no constructor or instance state; every object of this class reads and writes the same
 * static fields.
 */
public class Land_SingleItem {
    private static String _ProfileName;
    /**
     * _Id and _FarmerId are set separately; the class does not derive one from the other.
     */
    private static String _Id;
    private static String _FarmerId;
    private static String _LandHoldings;
    private static String _Name;
    private static String _DoorNo;
    private static String _Street;
    private static String _Village;
    /**
     * Paired with _Village; updating one leaves the other unchanged, so a caller changing the
     * village must set both or the two will disagree. The same holds for block, taluk, district,
     * state and panchayat.
     */
    private static String _VillageName;
    private static String _Block;
    private static String _BlockName;
    private static String _Taluk;
    private static String _TalukName;
    private static String _District;
    private static String _DistrictName;
    private static String _State;
    private static String _StateName;
    /**
     * Independent of _DoorNo, _Street and _PinCode; nothing builds this string from those parts or
     * splits it back into them.
     */
    private static String _Address;
    private static String _PinCode;
    private static String _Panchayat;
    private static String _PanchayatName;
    /**
     * _OwnershipType, _Identification and _SurveyNumber are free text with no allowed set enforced
     * here, so any string, including an empty one, is accepted.
     */
    private static String _OwnershipType;
    private static String _Identification;
    private static String _SurveyNumber;
    private static String _LandType;
    /**
     * The measurement and its unit are separate strings, so a value such as "2.5" only has meaning
     * together with whatever _MeasurementUnit holds; changing one does not convert the other.
     */
    private static String _LandMeasurement;
    private static String _MeasurementUnit;
    /**
     * _LeaseDate and _No_OfLeaseYears are stored apart and nothing combines them, so no end date
     * is held here.
     */
    private static String _LeaseDate;
    private static String _No_OfLeaseYears;

    public static String get_ProfileName() {
        return _ProfileName;
    }

    public static void set_ProfileName(String _ProfileName) {
        Land_SingleItem._ProfileName = _ProfileName;
    }

    public static String get_Id() {
        return _Id;
    }

    /**
     * The class-name prefix is needed in each setter because the parameter shadows the static
     * field; a bare assignment would leave the field unchanged.
     */
    public static void set_Id(String _Id) {
        Land_SingleItem._Id = _Id;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static void set_FarmerId(String _FarmerId) {
        Land_SingleItem._FarmerId = _FarmerId;
    }

    public static String get_LandHoldings() {
        return _LandHoldings;
    }

    public static void set_LandHoldings(String _LandHoldings) {
        Land_SingleItem._LandHoldings = _LandHoldings;
    }

    public static String get_Name() {
        return _Name;
    }

    public static void set_Name(String _Name) {
        Land_SingleItem._Name = _Name;
    }

    public static String get_DoorNo() {
        return _DoorNo;
    }

    public static void set_DoorNo(String _DoorNo) {
        Land_SingleItem._DoorNo = _DoorNo;
    }

    public static String get_Street() {
        return _Street;
    }

    public static void set_Street(String _Street) {
        Land_SingleItem._Street = _Street;
    }

    public static String get_Village() {
        return _Village;
    }

    public static void set_Village(String _Village) {
        Land_SingleItem._Village = _Village;
    }

    public static String get_VillageName() {
        return _VillageName;
    }

    public static void set_VillageName(String _VillageName) {
        Land_SingleItem._VillageName = _VillageName;
    }

    public static String get_Block() {
        return _Block;
    }

    public static void set_Block(String _Block) {
        Land_SingleItem._Block = _Block;
    }

    public static String get_BlockName() {
        return _BlockName;
    }

    public static void set_BlockName(String _BlockName) {
        Land_SingleItem._BlockName = _BlockName;
    }

    public static String get_Taluk() {
        return _Taluk;
    }

    public static void set_Taluk(String _Taluk) {
        Land_SingleItem._Taluk = _Taluk;
    }

    public static String get_TalukName() {
        return _TalukName;
    }

    public static void set_TalukName(String _TalukName) {
        Land_SingleItem._TalukName = _TalukName;
    }

    public static String get_District() {
        return _District;
    }

    public static void set_District(String _District) {
        Land_SingleItem._District = _District;
    }

    public static String get_DistrictName() {
        return _DistrictName;
    }

    public static void set_DistrictName(String _DistrictName) {
        Land_SingleItem._DistrictName = _DistrictName;
    }

    public static String get_State() {
        return _State;
    }

    public static void set_State(String _State) {
        Land_SingleItem._State = _State;
    }

    public static String get_StateName() {
        return _StateName;
    }

    public static void set_StateName(String _StateName) {
        Land_SingleItem._StateName = _StateName;
    }

    public static String get_Address() {
        return _Address;
    }

    public static void set_Address(String _Address) {
        Land_SingleItem._Address = _Address;
    }

    public static String get_PinCode() {
        return _PinCode;
    }

    public static void set_PinCode(String _PinCode) {
        Land_SingleItem._PinCode = _PinCode;
    }

    public static String get_Panchayat() {
        return _Panchayat;
    }

    public static void set_Panchayat(String _Panchayat) {
        Land_SingleItem._Panchayat = _Panchayat;
    }

    public static String get_PanchayatName() {
        return _PanchayatName;
    }

    public static void set_PanchayatName(String _PanchayatName) {
        Land_SingleItem._PanchayatName = _PanchayatName;
    }

    public static String get_OwnershipType() {
        return _OwnershipType;
    }

    public static void set_OwnershipType(String _OwnershipType) {
        Land_SingleItem._OwnershipType = _OwnershipType;
    }

    public static String get_Identification() {
        return _Identification;
    }

    public static void set_Identification(String _Identification) {
        Land_SingleItem._Identification = _Identification;
    }

    public static String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public static void set_SurveyNumber(String _SurveyNumber) {
        Land_SingleItem._SurveyNumber = _SurveyNumber;
    }

    public static String get_LandType() {
        return _LandType;
    }

    public static void set_LandType(String _LandType) {
        Land_SingleItem._LandType = _LandType;
    }

    public static String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public static void set_LandMeasurement(String _LandMeasurement) {
        Land_SingleItem._LandMeasurement = _LandMeasurement;
    }

    public static String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public static void set_MeasurementUnit(String _MeasurementUnit) {
        Land_SingleItem._MeasurementUnit = _MeasurementUnit;
    }

    public static String get_LeaseDate() {
        return _LeaseDate;
    }

    public static void set_LeaseDate(String _LeaseDate) {
        Land_SingleItem._LeaseDate = _LeaseDate;
    }

    public static String get_No_OfLeaseYears() {
        return _No_OfLeaseYears;
    }

    public static void set_No_OfLeaseYears(String _No_OfLeaseYears) {
        Land_SingleItem._No_OfLeaseYears = _No_OfLeaseYears;
    }
}
