/*
 * Holds one market record that Gson decodes from an element of the market array in
 * Status_Response_locate_market. Each field takes the JSON value under the key in its
 * @SerializedName. The key string, not the field name, is what must match the server. The record
 * pairs a free-text address with separate village, post, taluk, block, district, pincode and state
 * values, all Strings passed through unchanged.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locate_market_response {

    /**
     * market_id is kept as text, so a numeric 7 in JSON comes back from getMarket_Id as "7".
     */
    @Expose
    @SerializedName("market_id")
    private String Market_Id;

    @Expose
    @SerializedName("market_name")
    private String Market_Name;

    /**
     * No list of allowed market_type values exists here; any string is stored, or null when the
     * key is absent.
     */
    @Expose
    @SerializedName("market_type")
    private String Market_Type;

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
     * Pincode as text keeps its digits exactly as sent.
     */
    @Expose
    @SerializedName("pincode")
    private String Pincode;

    /**
     * phoneno and mobileno are separate keys, and neither falls back to the other.
     */
    @Expose
    @SerializedName("phoneno")
    private String Phoneno;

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

    public String getDistrict() {
        return District;
    }

    public String getMarket_Id() {
        return Market_Id;
    }

    public String getMarket_Name() {
        return Market_Name;
    }

    public String getMarket_Type() {
        return Market_Type;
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

    /**
     * Setters store their argument as given, null included. Gson bypasses them and writes fields
     * by reflection.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setMarket_Id(String marketId) {
        Market_Id = marketId;
    }

    public void setMarket_Name(String marketName) {
        Market_Name = marketName;
    }

    public void setMarket_Type(String marketType) {
        Market_Type = marketType;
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
