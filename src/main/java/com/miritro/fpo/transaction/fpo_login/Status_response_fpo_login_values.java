/*
 * Holds the FPO details returned under "fpo_info" at login: ids and names for the FPO and the popi
 * entry, the formation date, postal address parts, phone numbers and email, and place fields for
 * district, taluk, village, block, panchayat and state. Gson fills each String field from the JSON
 * key named in its @SerializedName and leaves it null when that key is missing. Several places
 * arrive as two keys, such as "district" and "district_name", and each key is stored in its own
 * field and returned by its own getter.
 */
package com.miritro.fpo.transaction.fpo_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status_response_fpo_login_values {
    /**
     * The popi id and name are read from their own keys, independent of fpo_id and fpo_name, and
     * nothing here requires either pair to be present.
     */
    @SerializedName("popi_id")
    @Expose
    private String PopiId;

    @SerializedName("popi_name")
    @Expose
    private String PopiName;

    @SerializedName("fpo_id")
    @Expose
    private String Fpo_Id;

    @SerializedName("fpo_name")
    @Expose
    private String FpoName;

    /**
     * The formation date stays as the string the server sent; any parsing or formatting is left to
     * the caller.
     */
    @SerializedName("date_formation")
    @Expose
    private String DateFormation;


    @SerializedName("street")
    @Expose
    private String Street;


    /**
     * District, village, block, panchayat and state each arrive as two keys, a plain one and one
     * ending in "_name". This class stores both and never fills one from the other, so if a reply
     * omits one key, only that key's getter returns null.
     */
    @SerializedName("district")
    @Expose
    private String District;

    @SerializedName("taluk")
    @Expose
    private String Taluk;

    @SerializedName("state")
    @Expose
    private String State;


    /**
     * Pin code and STD code are Strings, so leading zeros are kept as sent; converting them to
     * numbers would drop any such zeros.
     */
    @SerializedName("pin_code")
    @Expose
    private String PinCode;


    @SerializedName("std_code")
    @Expose
    private String StdCode;

    @SerializedName("mobile")
    @Expose
    private String Mobile;


    /**
     * Mobile, landline and email are separate optional keys, and each one missing from the reply
     * leaves only its own field null.
     */
    @SerializedName("land_line")
    @Expose
    private String LandLine;

    @SerializedName("email")
    @Expose
    private String Email;

    @SerializedName("district_name")
    @Expose
    private String DistrictName;

    @SerializedName("village_name")
    @Expose
    private String VillageName;

    @SerializedName("block_name")
    @Expose
    private String BlockName;

    @SerializedName("panchayat_name")
    @Expose
    private String PanchayatName;

    @SerializedName("state_name")
    @Expose
    private String StateName;


    @SerializedName("village")
    @Expose
    private String Village;

    @SerializedName("block")
    @Expose
    private String Block;


    @SerializedName("panchayat")
    @Expose
    private String Panchayat;

    /**
     * Returns the value of the plain "block" key; the separate "block_name" key is read through
     * getBlockName.
     */
    public String getBlock() {
        return Block;
    }

    public String getBlockName() {
        return BlockName;
    }

    public String getDateFormation() {
        return DateFormation;
    }

    public String getDistrict() {
        return District;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public String getEmail() {
        return Email;
    }

    public String getFpoName() {
        return FpoName;
    }

    public String getFpo_Id() {
        return Fpo_Id;
    }

    public String getLandLine() {
        return LandLine;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPanchayat() {
        return Panchayat;
    }

    public String getPanchayatName() {
        return PanchayatName;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getPopiId() {
        return PopiId;
    }

    public String getPopiName() {
        return PopiName;
    }

    public String getState() {
        return State;
    }

    public String getStateName() {
        return StateName;
    }

    public String getStdCode() {
        return StdCode;
    }

    public String getStreet() {
        return Street;
    }

    public String getTaluk() {
        return Taluk;
    }

    public String getVillage() {
        return Village;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public void setDateFormation(String dateFormation) {
        DateFormation = dateFormation;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFpoName(String fpoName) {
        FpoName = fpoName;
    }

    public void setFpo_Id(String fpo_Id) {
        Fpo_Id = fpo_Id;
    }

    public void setLandLine(String landLine) {
        LandLine = landLine;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPanchayat(String panchayat) {
        Panchayat = panchayat;
    }

    public void setPanchayatName(String panchayatName) {
        PanchayatName = panchayatName;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public void setPopiId(String popiId) {
        PopiId = popiId;
    }

    public void setPopiName(String popiName) {
        PopiName = popiName;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setStdCode(String stdCode) {
        StdCode = stdCode;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public void setVillage(String village) {
        Village = village;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }
}
