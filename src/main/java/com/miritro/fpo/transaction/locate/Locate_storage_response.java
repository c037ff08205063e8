/*
 * Holds one storage record that Gson decodes from an element of the storage array in
 * Status_Response_locate_storage. Each field receives the JSON value under the key in its
 * @SerializedName and stays null when that key is missing. Beside contact details and address
 * parts it carries user_key, which is stored and returned like every other field with no special
 * handling. All values are Strings, and the accessors add no logic.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locate_storage_response {

    /**
     * storage_id is text, so a numeric 3 in JSON is read as "3".
     */
    @Expose
    @SerializedName("storage_id")
    private String Storage_Id;

    /**
     * user_key is passed through as received; nothing here masks, checks or derives it.
     */
    @Expose
    @SerializedName("user_key")
    private String User_Key;

    @Expose
    @SerializedName("storage_type")
    private String Storage_Type;

    @Expose
    @SerializedName("storage_name")
    private String Storage_Name;

    /**
     * contact_name and storage_name are distinct keys and are never filled from each other.
     */
    @Expose
    @SerializedName("contact_name")
    private String Contact_Name;

    /**
     * phoneno, mobileno and email are three independent keys, and any of them may be null.
     */
    @Expose
    @SerializedName("phoneno")
    private String Phoneno;

    @Expose
    @SerializedName("mobileno")
    private String MobileNo;

    @Expose
    @SerializedName("email")
    private String Email;

    /**
     * The single address string sits beside the split village, post, taluk, block, district,
     * pincode and state values, and nothing keeps them consistent.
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

    public String getEmail() {
        return Email;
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

    public String getStorage_Id() {
        return Storage_Id;
    }

    public String getStorage_Name() {
        return Storage_Name;
    }

    public String getStorage_Type() {
        return Storage_Type;
    }

    public String getTaluk() {
        return Taluk;
    }

    public String getUser_Key() {
        return User_Key;
    }

    public String getVillage() {
        return Village;
    }

    /**
     * Setters assign directly without validation. Gson fills fields by reflection, so these run
     * only when code builds or edits a record.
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

    public void setEmail(String email) {
        Email = email;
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

    public void setStorage_Id(String storageId) {
        Storage_Id = storageId;
    }

    public void setStorage_Name(String storageName) {
        Storage_Name = storageName;
    }

    public void setStorage_Type(String storageType) {
        Storage_Type = storageType;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public void setUser_Key(String userKey) {
        User_Key = userKey;
    }

    public void setVillage(String village) {
        Village = village;
    }
}
