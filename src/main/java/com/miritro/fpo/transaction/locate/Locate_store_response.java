/*
 * Holds one store record that Gson fills from a JSON object whose keys match each field's
 * @SerializedName; a field stays null when its key is absent. It has the same address and phone
 * shape as the storage record but no email or user_key. Every value is a String, and each accessor
 * reads or writes one field with no checks.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locate_store_response {

    /**
     * store_id is text, so a numeric 15 in JSON is returned by getStore_Id as "15".
     */
    @Expose
    @SerializedName("store_id")
    private String Store_Id;

    /**
     * store_type takes any string; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("store_type")
    private String Store_Type;

    @Expose
    @SerializedName("store_name")
    private String Store_Name;

    @Expose
    @SerializedName("contact_name")
    private String Contact_Name;

    /**
     * phoneno and mobileno are independent, and neither substitutes for the other when null.
     */
    @Expose
    @SerializedName("phoneno")
    private String Phoneno;

    @Expose
    @SerializedName("mobileno")
    private String MobileNo;

    /**
     * address is one free-text value held apart from the split location fields, which are not
     * cross-checked.
     */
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
     * pincode is text, so its digits come back exactly as sent.
     */
    @Expose
    @SerializedName("pincode")
    private String Pincode;

    @Expose
    @SerializedName("state")
    private String State;

    public String getAddress() {
        return Address;
    }

    public String getBlock() {
        return Block;
    }

    public String getContact_Name() {
        return Contact_Name;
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

    public String getStore_Id() {
        return Store_Id;
    }

    public String getStore_Name() {
        return Store_Name;
    }

    public String getStore_Type() {
        return Store_Type;
    }

    public String getTaluk() {
        return Taluk;
    }

    public String getVillage() {
        return Village;
    }

    /**
     * Setters assign directly; Gson does not call them and writes fields by reflection instead.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public void setContact_Name(String contactName) {
        Contact_Name = contactName;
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

    public void setStore_Id(String storeId) {
        Store_Id = storeId;
    }

    public void setStore_Name(String storeName) {
        Store_Name = storeName;
    }

    public void setStore_Type(String storeType) {
        Store_Type = storeType;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public void setVillage(String village) {
        Village = village;
    }
}
