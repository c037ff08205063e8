/*
 * Holds one land holding record, which Gson decodes from an element of the "landholdingdetails"
 * array inside LandHoldingsArrayResponse. Each field takes the JSON key named in its
 * @SerializedName, and each getter and setter pair only reads or replaces one field, with no
 * validation or conversion. Besides identifiers and ownership data, it repeats the full address
 * block found in FarmerAddressResponse, with a code and a display name for each place level. Every
 * value is a String, so numeric and date values reach callers as text.
 */
package com.miritro.fpo.transaction.profile.LandHoldings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandHoldingListResponse {

    /**
     * The record id is held as text: a JSON number such as 15 arrives as "15". Comparisons against
     * other ids must therefore either compare strings or parse the value first.
     */
    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("name")
    @Expose
    private String _Name;
    /**
     * Links the holding to a farmer by id text. Nothing here checks that the farmer exists.
     */
    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;
    @SerializedName("survey_number")
    @Expose
    private String _SurveyNumber;
    /**
     * A single address string is kept alongside the separate door, street and place fields below.
     * Each is filled from its own key, and none is derived from the others.
     */
    @SerializedName("address")
    @Expose
    private String _Address;
    @SerializedName("land_holdings")
    @Expose
    private String _LandHoldings;
    /**
     * Lease data is plain text with no parsing. Callers must parse the date and the year count
     * themselves, and handle null when a key is absent.
     */
    @SerializedName("lease_date")
    @Expose
    private String _LeaseDate;
    @SerializedName("no_of_lease_years")
    @Expose
    private String _No_OfLeaseYears;
    /**
     * The measurement and its unit come in separate keys, so a value such as "2.5" only has
     * meaning together with _MeasurementUnit. Neither value is converted here.
     */
    @SerializedName("land_measurement")
    @Expose
    private String _LandMeasurement;
    @SerializedName("measurement_unit")
    @Expose
    private String _MeasurementUnit;
    /**
     * This "identification" is a single text value. LandHoldingsArrayResponse separately carries a
     * "land_identification" array of LandIdentificationListResponse records, which have their own
     * "identification" key.
     */
    @SerializedName("identification")
    @Expose
    private String _Identification;
    @SerializedName("ownership_type")
    @Expose
    private String _OwnershipType;
    @SerializedName("land_type")
    @Expose
    private String _LandType;
    @SerializedName("door_no")
    @Expose
    private String _DoorNo;
    @SerializedName("street")
    @Expose
    private String _Street;
    @SerializedName("village")
    @Expose
    private String _Village;
    @SerializedName("village_name")
    @Expose
    private String _VillageName;
    @SerializedName("panchayat")
    @Expose
    private String _Panchayat;
    @SerializedName("panchayat_name")
    @Expose
    private String _PanchayatName;
    @SerializedName("taluk")
    @Expose
    private String _Taluk;
    @SerializedName("taluk_name")
    @Expose
    private String _TalukName;
    @SerializedName("block")
    @Expose
    private String _Block;
    @SerializedName("block_name")
    @Expose
    private String _BlockName;
    /**
     * As with the other place levels, "district" and "district_name" fill separate fields, and no
     * code here keeps them consistent.
     */
    @SerializedName("district")
    @Expose
    private String _District;
    @SerializedName("district_name")
    @Expose
    private String _DistrictName;
    @SerializedName("state")
    @Expose
    private String _State;
    @SerializedName("state_name")
    @Expose
    private String _StateName;
    /**
     * Held as text and returned exactly as Gson read it, with no length or digit check.
     */
    @SerializedName("pin_code")
    @Expose
    private String _PinCode;
    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public String get_SurveyNumber() {
        return _SurveyNumber;
    }

    public void set_SurveyNumber(String _SurveyNumber) {
        this._SurveyNumber = _SurveyNumber;
    }

    public String get_Address() {
        return _Address;
    }

    public void set_Address(String _Address) {
        this._Address = _Address;
    }

    public String get_LandHoldings() {
        return _LandHoldings;
    }

    public void set_LandHoldings(String _LandHoldings) {
        this._LandHoldings = _LandHoldings;
    }

    public String get_LeaseDate() {
        return _LeaseDate;
    }

    public void set_LeaseDate(String _LeaseDate) {
        this._LeaseDate = _LeaseDate;
    }

    public String get_No_OfLeaseYears() {
        return _No_OfLeaseYears;
    }

    public void set_No_OfLeaseYears(String _No_OfLeaseYears) {
        this._No_OfLeaseYears = _No_OfLeaseYears;
    }

    public String get_LandMeasurement() {
        return _LandMeasurement;
    }

    public void set_LandMeasurement(String _LandMeasurement) {
        this._LandMeasurement = _LandMeasurement;
    }

    public String get_MeasurementUnit() {
        return _MeasurementUnit;
    }

    public void set_MeasurementUnit(String _MeasurementUnit) {
        this._MeasurementUnit = _MeasurementUnit;
    }

    public String get_Identification() {
        return _Identification;
    }

    public void set_Identification(String _Identification) {
        this._Identification = _Identification;
    }

    public String get_OwnershipType() {
        return _OwnershipType;
    }

    public void set_OwnershipType(String _OwnershipType) {
        this._OwnershipType = _OwnershipType;
    }

    public String get_LandType() {
        return _LandType;
    }

    public void set_LandType(String _LandType) {
        this._LandType = _LandType;
    }

    public String get_DoorNo() {
        return _DoorNo;
    }

    public void set_DoorNo(String _DoorNo) {
        this._DoorNo = _DoorNo;
    }

    public String get_Street() {
        return _Street;
    }

    public void set_Street(String _Street) {
        this._Street = _Street;
    }

    public String get_Village() {
        return _Village;
    }

    public void set_Village(String _Village) {
        this._Village = _Village;
    }

    public String get_VillageName() {
        return _VillageName;
    }

    public void set_VillageName(String _VillageName) {
        this._VillageName = _VillageName;
    }

    public String get_Panchayat() {
        return _Panchayat;
    }

    public void set_Panchayat(String _Panchayat) {
        this._Panchayat = _Panchayat;
    }

    public String get_PanchayatName() {
        return _PanchayatName;
    }

    public void set_PanchayatName(String _PanchayatName) {
        this._PanchayatName = _PanchayatName;
    }

    public String get_Taluk() {
        return _Taluk;
    }

    public void set_Taluk(String _Taluk) {
        this._Taluk = _Taluk;
    }

    public String get_TalukName() {
        return _TalukName;
    }

    public void set_TalukName(String _TalukName) {
        this._TalukName = _TalukName;
    }

    public String get_Block() {
        return _Block;
    }

    public void set_Block(String _Block) {
        this._Block = _Block;
    }

    public String get_BlockName() {
        return _BlockName;
    }

    public void set_BlockName(String _BlockName) {
        this._BlockName = _BlockName;
    }

    public String get_District() {
        return _District;
    }

    public void set_District(String _District) {
        this._District = _District;
    }

    public String get_DistrictName() {
        return _DistrictName;
    }

    public void set_DistrictName(String _DistrictName) {
        this._DistrictName = _DistrictName;
    }

    public String get_State() {
        return _State;
    }

    public void set_State(String _State) {
        this._State = _State;
    }

    public String get_StateName() {
        return _StateName;
    }

    public void set_StateName(String _StateName) {
        this._StateName = _StateName;
    }

    public String get_PinCode() {
        return _PinCode;
    }

    public void set_PinCode(String _PinCode) {
        this._PinCode = _PinCode;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    /**
     * Like every setter in this class, it stores the argument directly. Setting null makes Gson
     * omit the key when serializing with default settings.
     */
    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

}
