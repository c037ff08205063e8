/*
 * Holds one research-station record that Gson decodes from an element of the researchstation array
 * in StatusResponseLocate_Researchstation. Each field takes the value of the JSON key named in its
 * @SerializedName. The Java field can be renamed freely, but changing that string breaks the
 * mapping. Every value is a String, including pincode and phone numbers, and the accessors only
 * pass values in and out.
 */
package com.miritro.fpo.transaction.locate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocateResearchstation_response {
    @Expose
    @SerializedName("research_id")
    private String ResearchId;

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

    /**
     * Kept as text: if the server sends the pincode as the number 600001, Gson's String reader
     * still yields "600001".
     */
    @Expose
    @SerializedName("pincode")
    private String Pincode;

    /**
     * phoneno and mobileno arrive as separate keys and nothing here merges them, so either can be
     * null while the other is set.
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

    public String getInstitutionName() {
        return InstitutionName;
    }

    public String getInstitution_Type() {
        return Institution_Type;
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

    public String getResearchId() {
        return ResearchId;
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
     * Setters assign without validation. Gson fills fields by reflection and never calls them, so
     * they only run when code builds or edits a record itself.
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

    public void setInstitutionName(String institutionName) {
        InstitutionName = institutionName;
    }

    public void setInstitution_Type(String institutionType) {
        Institution_Type = institutionType;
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

    public void setResearchId(String researchId) {
        ResearchId = researchId;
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
