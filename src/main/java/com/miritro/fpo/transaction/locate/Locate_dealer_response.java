/*
 * Holds one dealer record that Gson decodes from an element of the dealer array in
 * Status_Response_locate_dealer. Fields are filled by matching the JSON key in each
 * @SerializedName, so renaming a Java field is harmless but altering the string breaks parsing.
 * The address comes as one free-text value. Separate village, post, taluk, block, district,
 * pincode and state parts sit beside it, and nothing here joins or checks them.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locate_dealer_response {

    /**
     * Any missing key, such as dealer_type, leaves its field null, and the getter returns that
     * null.
     */
    @Expose
    @SerializedName("dealer_id")
    private String Dealer_Id;

    @Expose
    @SerializedName("dealer_name")
    private String Dealer_Name;

    @Expose
    @SerializedName("dealer_type")
    private String Dealer_Type;

    @Expose
    @SerializedName("address")
    private String Address;

    @Expose
    @SerializedName("village")
    private String Village;

    @Expose
    @SerializedName("post")
    private String Post;

    @Expose
    @SerializedName("taluk")
    private String Taluk;

    @Expose
    @SerializedName("block")
    private String Block;

    @Expose
    @SerializedName("district")
    private String District;

    /**
     * This is a String, so a pincode sent as the JSON number 600001 is still read as "600001".
     */
    @Expose
    @SerializedName("pincode")
    private String Pincode;

    @Expose
    @SerializedName("phoneno")
    private String Phoneno;

    /**
     * phoneno and mobileno are independent, and either may be null.
     */
    @Expose
    @SerializedName("mobileno")
    private String MobileNo;

    @Expose
    @SerializedName("state")
    private String State;

    public String getAddress() {
        return Address;
    }

    public String getBlock() {
        return Block;
    }

    public String getDealer_Id() {
        return Dealer_Id;
    }

    public String getDealer_Name() {
        return Dealer_Name;
    }

    public String getDealer_Type() {
        return Dealer_Type;
    }

    public String getDistrict() {
        return District;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPhoneno() {
        return Phoneno;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getPost() {
        return Post;
    }

    public String getState() {
        return State;
    }

    public String getTaluk() {
        return Taluk;
    }

    public String getVillage() {
        return Village;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Setters assign directly with no checks; Gson itself writes fields by reflection.
     */
    public void setBlock(String block) {
        Block = block;
    }

    public void setDealer_Id(String dealerId) {
        Dealer_Id = dealerId;
    }

    public void setDealer_Name(String dealerName) {
        Dealer_Name = dealerName;
    }

    public void setDealer_Type(String dealerType) {
        Dealer_Type = dealerType;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setPhoneno(String phoneno) {
        Phoneno = phoneno;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setPost(String post) {
        Post = post;
    }

    public void setState(String state) {
        State = state;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public void setVillage(String village) {
        Village = village;
    }
}
