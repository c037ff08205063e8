/*
 * Holds one profile as Gson reads it from a JSON object, with one String field per key, plain
 * getters and setters, and no logic or validation. Numeric-looking values such as age, pin code
 * and number of dependents are also kept as text, so parsing and range checks fall to the caller.
 * Several places come under two keys, a bare one such as "district" and a "_name" one. The class
 * stores each of the pair on its own and does nothing to keep them in step.
 */
package com.miritro.fpo.transaction.profile_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binds these private fields directly by reflection, so parsing does not go through the
 * accessors below; they exist for callers.
 */
public class GetFarmerProfileResponse_New {
    /**
     * Filled from "village" only, separately from "village_name" below. A reply may carry either
     * key, both or neither, and each missing key leaves its field null.
     */
    @Expose
    @SerializedName("village")
    private String _Village;
    /**
     * This key, "live_stocks" and "land_holdings" are each read as one string. If the JSON holds
     * an array or object under one of them, Gson fails the whole parse with a JsonSyntaxException
     * instead of filling the field.
     */
    @Expose
    @SerializedName("farm_implements")
    private String _FarmImplements;
    @Expose
    @SerializedName("live_stocks")
    private String _LiveStocks;
    @Expose
    @SerializedName("land_holdings")
    private String _LandHolding;
    @Expose
    @SerializedName("user_id")
    private String _UserId;
    /**
     * Stored as text: a JSON true arrives as "true" and a JSON 1 as "1", so callers comparing it
     * must agree on which form the server sends.
     */
    @Expose
    @SerializedName("is_promotor")
    private String _Is_Promotor;
    @Expose
    @SerializedName("door_no")
    private String _Door_No;
    @Expose
    @SerializedName("street")
    private String _Street;
    @Expose
    @SerializedName("panchayat_name")
    private String _PanchayatName;
    @Expose
    @SerializedName("taluk_name")
    private String _TalukName;
    @Expose
    @SerializedName("village_name")
    private String _VillageName;
    /**
     * "district" and "district_name" are read separately, and so are the state, panchayat, taluk
     * and block pairs. Setting one field of a pair leaves the other unchanged.
     */
    @Expose
    @SerializedName("district")
    private String _District;
    @Expose
    @SerializedName("district_name")
    private String _DistrictName;
    @Expose
    @SerializedName("state")
    private String _State;
    @Expose
    @SerializedName("state_name")
    private String _StateName;
    /**
     * Because this is a string, a leading zero survives when the JSON sends the value quoted.
     * Integer.parseInt would turn "0600" into 600.
     */
    @Expose
    @SerializedName("pin_code")
    private String _Pin_Code;
    @Expose
    @SerializedName("father_spouse_name")
    private String _Father_Spouse_Name;
    @Expose
    @SerializedName("mobile")
    private String _Mobile;
    @Expose
    @SerializedName("alias_name")
    private String _AliasName;
    @Expose
    @SerializedName("profile_name")
    private String _ProfileName;
    @Expose
    @SerializedName("aadhar_no")
    private String _Aadhar_No;
    /**
     * Arrives as text, for example JSON 42 becomes "42", which Integer.parseInt turns into 42. An
     * empty string or a null field makes parseInt throw NumberFormatException, so callers must
     * guard both cases before converting.
     */
    @Expose
    @SerializedName("age")
    private String _Age;
    /**
     * This "status" belongs to the profile object itself. It is separate from the "status" on
     * StatusResponseGetFarmerProfile_New, which wraps the list.
     */
    @Expose
    @SerializedName("status")
    private String _Status;
    @Expose
    @SerializedName("id")
    private String _Id;
    @Expose
    @SerializedName("panchayat")
    private String _Panchayat;
    @Expose
    @SerializedName("taluk")
    private String _Taluk;
    @Expose
    @SerializedName("block_name")
    private String _BlockName;
    @Expose
    @SerializedName("block")
    private String _Block;
    @Expose
    @SerializedName("income_category")
    private String _Income_Category;
    /**
     * Follows the same conversion rules as age: "3" parses to 3, and "" throws
     * NumberFormatException.
     */
    @Expose
    @SerializedName("no_of_dependents")
    private String _No_Of_Dependents;
    /**
     * Stored exactly as sent under "dob", with no parsing or format check, so the caller must know
     * its format. Nothing here keeps it consistent with age.
     */
    @Expose
    @SerializedName("dob")
    private String _Dob;
    /**
     * Kept as one opaque string; this class does not decode or fetch it.
     */
    @Expose
    @SerializedName("photo")
    private String _Photo;


    public String get_Village() {
        return _Village;
    }

    public String get_FarmImplements() {
        return _FarmImplements;
    }

    public String get_LiveStocks() {
        return _LiveStocks;
    }

    public String get_LandHolding() {
        return _LandHolding;
    }

    public String get_UserId() {
        return _UserId;
    }

    public String get_Is_Promotor() {
        return _Is_Promotor;
    }

    public String get_Door_No() {
        return _Door_No;
    }

    public String get_Street() {
        return _Street;
    }

    public String get_PanchayatName() {
        return _PanchayatName;
    }

    public String get_TalukName() {
        return _TalukName;
    }

    public String get_VillageName() {
        return _VillageName;
    }

    public String get_District() {
        return _District;
    }

    public String get_DistrictName() {
        return _DistrictName;
    }

    public String get_State() {
        return _State;
    }

    public String get_StateName() {
        return _StateName;
    }

    public String get_Pin_Code() {
        return _Pin_Code;
    }

    public String get_Father_Spouse_Name() {
        return _Father_Spouse_Name;
    }

    public String get_Mobile() {
        return _Mobile;
    }

    public String get_AliasName() {
        return _AliasName;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_Aadhar_No() {
        return _Aadhar_No;
    }

    public String get_Age() {
        return _Age;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Panchayat() {
        return _Panchayat;
    }

    public String get_Taluk() {
        return _Taluk;
    }

    public String get_BlockName() {
        return _BlockName;
    }

    public String get_Block() {
        return _Block;
    }

    public String get_Income_Category() {
        return _Income_Category;
    }

    public String get_No_Of_Dependents() {
        return _No_Of_Dependents;
    }

    public String get_Dob() {
        return _Dob;
    }

    public String get_Photo() {
        return _Photo;
    }

    /**
     * Each setter only overwrites its field and does not validate, trim or reject null. Under
     * Gson's default settings, fields left null are dropped from the serialized JSON.
     */
    public void set_Village(String _Village) {
        this._Village = _Village;
    }

    public void set_FarmImplements(String _FarmImplements) {
        this._FarmImplements = _FarmImplements;
    }

    public void set_LiveStocks(String _LiveStocks) {
        this._LiveStocks = _LiveStocks;
    }

    public void set_LandHolding(String _LandHolding) {
        this._LandHolding = _LandHolding;
    }

    public void set_UserId(String _UserId) {
        this._UserId = _UserId;
    }

    public void set_Is_Promotor(String _Is_Promotor) {
        this._Is_Promotor = _Is_Promotor;
    }

    public void set_Door_No(String _Door_No) {
        this._Door_No = _Door_No;
    }

    public void set_Street(String _Street) {
        this._Street = _Street;
    }

    public void set_PanchayatName(String _PanchayatName) {
        this._PanchayatName = _PanchayatName;
    }

    public void set_TalukName(String _TalukName) {
        this._TalukName = _TalukName;
    }

    public void set_VillageName(String _VillageName) {
        this._VillageName = _VillageName;
    }

    public void set_District(String _District) {
        this._District = _District;
    }

    public void set_DistrictName(String _DistrictName) {
        this._DistrictName = _DistrictName;
    }

    public void set_State(String _State) {
        this._State = _State;
    }

    public void set_StateName(String _StateName) {
        this._StateName = _StateName;
    }

    public void set_Pin_Code(String _Pin_Code) {
        this._Pin_Code = _Pin_Code;
    }

    public void set_Father_Spouse_Name(String _Father_Spouse_Name) {
        this._Father_Spouse_Name = _Father_Spouse_Name;
    }

    public void set_Mobile(String _Mobile) {
        this._Mobile = _Mobile;
    }

    public void set_AliasName(String _AliasName) {
        this._AliasName = _AliasName;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

    public void set_Aadhar_No(String _Aadhar_No) {
        this._Aadhar_No = _Aadhar_No;
    }

    public void set_Age(String _Age) {
        this._Age = _Age;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Panchayat(String _Panchayat) {
        this._Panchayat = _Panchayat;
    }

    public void set_Taluk(String _Taluk) {
        this._Taluk = _Taluk;
    }

    public void set_BlockName(String _BlockName) {
        this._BlockName = _BlockName;
    }

    public void set_Block(String _Block) {
        this._Block = _Block;
    }

    public void set_Income_Category(String _Income_Category) {
        this._Income_Category = _Income_Category;
    }

    public void set_No_Of_Dependents(String _No_Of_Dependents) {
        this._No_Of_Dependents = _No_Of_Dependents;
    }

    public void set_Dob(String _Dob) {
        this._Dob = _Dob;
    }

    public void set_Photo(String _Photo) {
        this._Photo = _Photo;
    }
}
