/*
 * Holds the address, ownership and measurement details of one land holding in static fields,
 * making the class a single shared slot. Whoever calls the setters fills it, and any later caller
 * reads the same values back through the getters without needing an instance. Each setter
 * overwrites what an earlier call stored, and a field never set reads back as null. Location parts
 * come in code and name pairs, such as _District and _DistrictName, which are filled and read
 * independently.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class Land_SingleItem_FpoFarmer {

    /**
     * Every value is a String, including _PinCode, _No_OfLeaseYears and _LandMeasurement, so
     * nothing is parsed or range-checked here; a value such as "2.5" is returned exactly as
     * stored, and any conversion is left to the caller.
     */
    private static String _Name, _ProfileName, _Id, _FarmerId, _LandHoldings, _LandType,
            _OwnershipType, _PinCode,
            _Identification, _SurveyNumber, _LeaseDate,
            _No_OfLeaseYears, _LandMeasurement, _MeasurementUnit,
            _District, _DistrictName, _Street, _State,
            _StateName, _Block, _BlockName, _Village, _VillageName,
            _Panchayat, _PanchayatName, _Taluk, _TalukName, _DoorNo, _Address;


    /**
     * _Address is a separate field from _DoorNo and _Street and is not assembled from them, so
     * changing the door number leaves a previously set _Address as it was.
     */
    public static String get_Address() {
        return _Address;
    }

    public static void set_Address(String _Address) {
        // The parameter shadows the static field, so the class-name qualifier is what makes the
        // assignment reach the shared value; without it the parameter would be assigned to itself.
        Land_SingleItem_FpoFarmer._Address = _Address;
    }

    public static String get_DoorNo() {
        return _DoorNo;
    }

    public static void set_DoorNo(String _DoorNo) {
        Land_SingleItem_FpoFarmer._DoorNo = _DoorNo;
    }

    public static String get_BlockName() {
        return _BlockName;
    }

    public static void set_BlockName(String _BlockName) {
        Land_SingleItem_FpoFarmer._BlockName = _BlockName;
    }

    public static String get_DistrictName() {
        return _DistrictName;
    }

    public static void set_DistrictName(String _DistrictName) {
        // Setting the name does not touch _District, so when a selection changes, both the code
        // and the name must be set or the pair will describe different districts.
        Land_SingleItem_FpoFarmer._DistrictName = _DistrictName;
    }

    public static String get_Id() {
        return _Id;
    }

    public static void set_Id(String _Id) {
        // _Id and _FarmerId are independent: setting the land's id does not set or check the
        // farmer it belongs to.
        Land_SingleItem_FpoFarmer._Id = _Id;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static void set_FarmerId(String _FarmerId) {
        Land_SingleItem_FpoFarmer._FarmerId = _FarmerId;
    }

    public static String get_ProfileName() {
        return _ProfileName;
    }

    public static void set_ProfileName(String _ProfileName) {
        Land_SingleItem_FpoFarmer._ProfileName = _ProfileName;
    }

    public static String get_StateName() {
        return _StateName;
    }

    public static void set_StateName(String _StateName) {
        Land_SingleItem_FpoFarmer._StateName = _StateName;
    }

    public static String get_PanchayatName() {
        return _PanchayatName;
    }

    public static void set_PanchayatName(String _PanchayatName) {
        Land_SingleItem_FpoFarmer._PanchayatName = _PanchayatName;
    }

    public static String get_TalukName() {
        return _TalukName;
    }

    public static void set_TalukName(String _TalukName) {
        Land_SingleItem_FpoFarmer._TalukName = _TalukName;
    }

    public static String get_VillageName() {
        return _VillageName;
    }

    public static void set_VillageName(String _VillageName) {
        Land_SingleItem_FpoFarmer._VillageName = _VillageName;
    }

    public static String get_Name() {
        return _Name;
    }

    public static void set_Name(String _Name) {
        Land_SingleItem_FpoFarmer._Name = _Name;
    }

    public static String get_LandHoldings() {
        return _LandHoldings;
    }

    public static void set_LandHoldings(String _LandHoldings) {
        Land_SingleItem_FpoFarmer._LandHoldings = _LandHoldings;
    }

    public static String get_LandType() {
        return _LandType;
    }

    public static void set_LandType(String _LandType) {
        Land_SingleItem_FpoFarmer._LandType = _LandType;
    }

    public static String get_OwnershipType() {
        return _OwnershipType;
    }

    public static void set_OwnershipType(String _OwnershipType) {
        Land_SingleItem_FpoFarmer._OwnershipType = _OwnershipType;
    }

    public static String get_Identification() {
        return _Identification;
    }

    public static void set_Identification(String _Identification) {
        Land_SingleItem_FpoFarmer._Identification = _Identification;
    }

    public static String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public static void set_SurveyNumber(String _SurveyNumber) {
        Land_SingleItem_FpoFarmer._SurveyNumber = _SurveyNumber;
    }

    public static String get_LeaseDate() {
        return _LeaseDate;
    }

    public static void set_LeaseDate(String _LeaseDate) {
        // The lease date and _No_OfLeaseYears are stored separately and no end date is derived
        // from them; a date in any format and a count such as "5" are kept as given.
        Land_SingleItem_FpoFarmer._LeaseDate = _LeaseDate;
    }

    public static String get_No_OfLeaseYears() {
        return _No_OfLeaseYears;
    }

    public static void set_No_OfLeaseYears(String _No_OfLeaseYears) {
        Land_SingleItem_FpoFarmer._No_OfLeaseYears = _No_OfLeaseYears;
    }

    public static String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public static void set_LandMeasurement(String _LandMeasurement) {
        // The measurement and its unit are separate fields, so a value like "2" means nothing on
        // its own. Set _MeasurementUnit alongside it, since neither setter updates the other.
        Land_SingleItem_FpoFarmer._LandMeasurement = _LandMeasurement;
    }

    public static String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public static void set_MeasurementUnit(String _MeasurementUnit) {
        Land_SingleItem_FpoFarmer._MeasurementUnit = _MeasurementUnit;
    }

    public static String get_District() {
        return _District;
    }

    public static void set_District(String _District) {
        Land_SingleItem_FpoFarmer._District = _District;
    }

    public static String get_Street() {
        return _Street;
    }

    public static void set_Street(String _Street) {
        Land_SingleItem_FpoFarmer._Street = _Street;
    }

    public static String get_State() {
        return _State;
    }

    public static void set_State(String _State) {
        Land_SingleItem_FpoFarmer._State = _State;
    }

    public static String get_Block() {
        return _Block;
    }

    public static void set_Block(String _Block) {
        Land_SingleItem_FpoFarmer._Block = _Block;
    }

    public static String get_Village() {
        return _Village;
    }

    public static void set_Village(String _Village) {
        Land_SingleItem_FpoFarmer._Village = _Village;
    }

    public static String get_PinCode() {
        return _PinCode;
    }

    public static void set_PinCode(String _PinCode) {
        // Stored as text with no length or digit check, so leading zeros are kept and an
        // incomplete code is accepted as given.
        Land_SingleItem_FpoFarmer._PinCode = _PinCode;
    }

    public static String get_Panchayat() {
        return _Panchayat;
    }

    public static void set_Panchayat(String _Panchayat) {
        Land_SingleItem_FpoFarmer._Panchayat = _Panchayat;
    }

    public static String get_Taluk() {
        return _Taluk;
    }

    public static void set_Taluk(String _Taluk) {
        Land_SingleItem_FpoFarmer._Taluk = _Taluk;
    }
}
