/*
 * Holds one record that Gson decodes from an element of the kvk array in StatusResponseLocate_KVK.
 * Each field is filled from the JSON key named in its @SerializedName, so that string, not the
 * Java name, must match the server. An absent key leaves the field null. Beside the location and
 * phone fields shared with the other locate records, it carries facebookid and whatsappno.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locate_Kvk_response {
    /**
     * Stored as a String, so a numeric kvk_id such as 12 is read as "12" and comes back that way
     * from getKvkId.
     */
    @Expose
    @SerializedName("kvk_id")
    private String KvkId;

    @Expose
    @SerializedName("institution_name")
    private String InstitutionName;

    @Expose
    @SerializedName("institution_type")
    private String Institution_Type;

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

    /**
     * Landline and mobile numbers come from the separate keys phoneno and mobileno and are never
     * merged.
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
     * facebookid and whatsappno are not validated or normalised; whatever text the server sends is
     * returned as is.
     */
    @Expose
    @SerializedName("facebookid")
    private String FacebookId;

    @Expose
    @SerializedName("whatsappno")
    private String WhatsappNo;

    /**
     * State is declared last here, but JSON key order does not matter to Gson, which matches keys
     * by name.
     */
    @Expose
    @SerializedName("state")
    private String State;

    public String getBlock() {
        return Block;
    }

    public String getDistrict() {
        return District;
    }

    public String getEmail() {
        return Email;
    }

    public String getFacebookId() {
        return FacebookId;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public String getInstitution_Type() {
        return Institution_Type;
    }

    public String getKvkId() {
        return KvkId;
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

    public String getWhatsappNo() {
        return WhatsappNo;
    }

    /**
     * Setters write the fields directly; Gson sets fields by reflection and does not call them.
     */
    public void setBlock(String block) {
        Block = block;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFacebookId(String facebookId) {
        FacebookId = facebookId;
    }

    public void setInstitutionName(String institutionName) {
        InstitutionName = institutionName;
    }

    public void setInstitution_Type(String institutionType) {
        Institution_Type = institutionType;
    }

    public void setKvkId(String kvkId) {
        KvkId = kvkId;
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

    public void setWhatsappNo(String whatsappNo) {
        WhatsappNo = whatsappNo;
    }
}
