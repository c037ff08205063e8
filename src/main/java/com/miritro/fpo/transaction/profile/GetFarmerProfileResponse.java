/*
 * Holds one profile record, built by Gson from an element of the "getfarmerprofile" array in
 * StatusResponseGetFarmerProfile. Every key is bound to a String field, including ages, counts,
 * flags and location keys. The class does no typing, validation or defaulting: absent keys give
 * null, and numbers and booleans arrive as their text. An object or array under any of these keys
 * makes Gson reject the whole reply. Each location level appears under a plain key such as "block"
 * and also under a matching key such as "block_name".
 */
package com.miritro.fpo.transaction.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFarmerProfileResponse {

    /**
     * Stored exactly as received. No length or digit check happens here, so the getter returns
     * whatever text the server sent, or null if the key was absent.
     */
    @SerializedName("aadhar_no")
    @Expose
    private String _Aadhar_No;

    /**
     * The age arrives as text, so parse it before comparing. As strings, "9" sorts after "10".
     */
    @SerializedName("age")
    @Expose
    private String _Age;

    @SerializedName("alias_name")
    @Expose
    private String _AliasName;

    /**
     * "block" and "block_name" are read into separate fields, and neither is filled from the other
     * when one is missing. The district, panchayat, state, taluk and village pairs below behave
     * the same way.
     */
    @SerializedName("block")
    @Expose
    private String _Block;

    @SerializedName("block_name")
    @Expose
    private String _BlockName;

    @SerializedName("dependent_name")
    @Expose
    private String _DependentName;

    @SerializedName("district")
    @Expose
    private String _District;

    @SerializedName("district_name")
    @Expose
    private String _DistrictName;

    /**
     * Kept as the raw "dob" text. No date parsing happens here, so its format is whatever the
     * server sends.
     */
    @SerializedName("dob")
    @Expose
    private String _Dob;

    @SerializedName("door_no")
    @Expose
    private String _Door_No;

    /**
     * "farm_implements", "land_holdings" and "live_stocks" are each one String. A JSON array or
     * object under any of them makes Gson throw, and the whole profile then fails to parse.
     */
    @SerializedName("farm_implements")
    @Expose
    private String _FarmImplements;

    @SerializedName("father_spouse_name")
    @Expose
    private String _Father_Spouse_Name;

    /**
     * "id" and "user_id" are separate keys in separate fields, and this class does not link one to
     * the other.
     */
    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("income_category")
    @Expose
    private String _Income_Category;

    /**
     * A JSON boolean here becomes the text "true" or "false", so it must be tested as a string,
     * not as a Boolean.
     */
    @SerializedName("is_promotor")
    @Expose
    private String _Is_Promotor;

    @SerializedName("land_holdings")
    @Expose
    private String _LandHolding;

    @SerializedName("live_stocks")
    @Expose
    private String _LiveStocks;

    /**
     * Kept as text, so a leading zero or "+" sent inside a JSON string is preserved. Nothing here
     * checks its length.
     */
    @SerializedName("mobile")
    @Expose
    private String _Mobile;

    /**
     * Like the age, this count is text, so parse it before any arithmetic or numeric comparison.
     */
    @SerializedName("no_of_dependents")
    @Expose
    private String _No_Of_Dependents;

    @SerializedName("panchayat")
    @Expose
    private String _Panchayat;

    @SerializedName("panchayat_name")
    @Expose
    private String _PanchayatName;

    /**
     * Holds whatever text the "photo" key carries. Nothing here decodes or loads it.
     */
    @SerializedName("photo")
    @Expose
    private String _Photo;

    /**
     * Kept as text, so a pin code sent as a JSON string keeps any leading zeros.
     */
    @SerializedName("pin_code")
    @Expose
    private String _Pin_Code;

    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;

    @SerializedName("state")
    @Expose
    private String _State;

    @SerializedName("state_name")
    @Expose
    private String _StateName;

    /**
     * This "status" belongs to the profile record. It is separate from the "status" key read by
     * the StatusResponseGetFarmerProfile wrapper.
     */
    @SerializedName("status")
    @Expose
    private String _Status;

    @SerializedName("street")
    @Expose
    private String _Street;

    @SerializedName("taluk")
    @Expose
    private String _Taluk;

    @SerializedName("taluk_name")
    @Expose
    private String _TalukName;

    @SerializedName("user_id")
    @Expose
    private String _UserId;

    @SerializedName("village")
    @Expose
    private String _Village;

    @SerializedName("village_name")
    @Expose
    private String _VillageName;

    public String get_Aadhar_No() {
        return _Aadhar_No;
    }

    public void set_Aadhar_No(String _Aadhar_No) {
        this._Aadhar_No = _Aadhar_No;
    }

    public String get_Age() {
        return _Age;
    }

    public void set_Age(String _Age) {
        this._Age = _Age;
    }

    public String get_AliasName() {
        return _AliasName;
    }

    public void set_AliasName(String _AliasName) {
        this._AliasName = _AliasName;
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

    public String get_DependentName() {
        return _DependentName;
    }

    public void set_DependentName(String _DependentName) {
        this._DependentName = _DependentName;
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

    public String get_Dob() {
        return _Dob;
    }

    public void set_Dob(String _Dob) {
        this._Dob = _Dob;
    }

    public String get_Door_No() {
        return _Door_No;
    }

    public void set_Door_No(String _Door_No) {
        this._Door_No = _Door_No;
    }

    public String get_FarmImplements() {
        return _FarmImplements;
    }

    public void set_FarmImplements(String _FarmImplements) {
        this._FarmImplements = _FarmImplements;
    }

    public String get_Father_Spouse_Name() {
        return _Father_Spouse_Name;
    }

    public void set_Father_Spouse_Name(String _Father_Spouse_Name) {
        this._Father_Spouse_Name = _Father_Spouse_Name;
    }

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Income_Category() {
        return _Income_Category;
    }

    public void set_Income_Category(String _Income_Category) {
        this._Income_Category = _Income_Category;
    }

    public String get_Is_Promotor() {
        return _Is_Promotor;
    }

    public void set_Is_Promotor(String _Is_Promotor) {
        this._Is_Promotor = _Is_Promotor;
    }

    public String get_LandHolding() {
        return _LandHolding;
    }

    public void set_LandHolding(String _LandHolding) {
        this._LandHolding = _LandHolding;
    }

    public String get_LiveStocks() {
        return _LiveStocks;
    }

    public void set_LiveStocks(String _LiveStocks) {
        this._LiveStocks = _LiveStocks;
    }

    public String get_Mobile() {
        return _Mobile;
    }

    public void set_Mobile(String _Mobile) {
        this._Mobile = _Mobile;
    }

    public String get_No_Of_Dependents() {
        return _No_Of_Dependents;
    }

    public void set_No_Of_Dependents(String _No_Of_Dependents) {
        this._No_Of_Dependents = _No_Of_Dependents;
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

    public String get_Photo() {
        return _Photo;
    }

    public void set_Photo(String _Photo) {
        this._Photo = _Photo;
    }

    public String get_Pin_Code() {
        return _Pin_Code;
    }

    public void set_Pin_Code(String _Pin_Code) {
        this._Pin_Code = _Pin_Code;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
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

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public String get_Street() {
        return _Street;
    }

    public void set_Street(String _Street) {
        this._Street = _Street;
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

    public String get_UserId() {
        return _UserId;
    }

    public void set_UserId(String _UserId) {
        this._UserId = _UserId;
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

    /**
     * Like "is_promotor", a JSON boolean under "is_trader" arrives as "true" or "false" text.
     */
    public String get_IsTrader() {
        return _IsTrader;
    }

    public void set_IsTrader(String _IsTrader) {
        this._IsTrader = _IsTrader;
    }

    /**
     * Declared after its accessors. Gson binds it through the "is_trader" annotation, so its
     * position in the class has no effect.
     */
    @SerializedName("is_trader")
    @Expose
    private String _IsTrader;


}
