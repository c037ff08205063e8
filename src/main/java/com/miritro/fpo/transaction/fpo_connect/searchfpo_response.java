/*
 * Describes one company returned by an FPO search, as Gson reads it from a JSON object. It holds
 * identifiers such as the CIN and company id, the name, the activity code and description, capital
 * figures, the registration date and month, the ROC, the state, the office address and the
 * registered email. All values are Strings, capital amounts and dates included, so any arithmetic
 * or date handling falls to the caller. Keys missing from the reply leave the matching field null.
 */
package com.miritro.fpo.transaction.fpo_connect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class searchfpo_response {

    @SerializedName("activity_code")
    @Expose
    private String Activity_Code;

    @SerializedName("activity_description")
    @Expose
    private String Activity_Description;


    /**
     * Authorised and paid-up capital come as text, so parse them before comparing or summing them.
     * Expect null or non-numeric text too, since nothing here checks the format.
     */
    @SerializedName("authorised_capital")
    @Expose
    private String Authorised_Capital;

    @SerializedName("cin")
    @Expose
    private String Cin;


    @SerializedName("company_id")
    @Expose
    private String Company_Id;

    @SerializedName("company_name")
    @Expose
    private String Company_Name;

    /**
     * The registration date and the month name are separate keys, filled independently. Nothing
     * here derives one from the other, so they can disagree if the server sends them that way.
     */
    @SerializedName("date_of_registration")
    @Expose
    private String Date_Of_Registration;

    @SerializedName("month_name")
    @Expose
    private String Month_Name;

    @SerializedName("paidup_capital")
    @Expose
    private String Paidup_Capital;


    @SerializedName("roc")
    @Expose
    private String Roc;


    /**
     * The JSON key is "registered_office_address" while the field and its accessors use
     * Office_Address; the key in the annotation is what ties them to the reply.
     */
    @SerializedName("registered_office_address")
    @Expose
    private String Office_Address;


    @SerializedName("state")
    @Expose
    private String State;

    /**
     * Unlike the other fields, this one keeps the key's lower-case spelling, and its accessors are
     * getRegistered_email and setRegistered_email.
     */
    @SerializedName("registered_email")
    @Expose
    private String registered_email;


    public String getActivity_Code() {
        return Activity_Code;
    }

    public String getActivity_Description() {
        return Activity_Description;
    }

    public String getAuthorised_Capital() {
        return Authorised_Capital;
    }

    public String getCin() {
        return Cin;
    }

    public String getCompany_Id() {
        return Company_Id;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public String getDate_Of_Registration() {
        return Date_Of_Registration;
    }

    public String getMonth_Name() {
        return Month_Name;
    }

    public String getOffice_Address() {
        return Office_Address;
    }

    public String getPaidup_Capital() {
        return Paidup_Capital;
    }

    public String getRegistered_email() {
        return registered_email;
    }

    public String getRoc() {
        return Roc;
    }

    public String getState() {
        return State;
    }

    public void setActivity_Code(String activity_Code) {
        Activity_Code = activity_Code;
    }

    public void setActivity_Description(String activity_Description) {
        Activity_Description = activity_Description;
    }

    public void setAuthorised_Capital(String authorised_Capital) {
        Authorised_Capital = authorised_Capital;
    }

    public void setCin(String cin) {
        Cin = cin;
    }

    public void setCompany_Id(String company_Id) {
        Company_Id = company_Id;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public void setDate_Of_Registration(String date_Of_Registration) {
        Date_Of_Registration = date_Of_Registration;
    }

    public void setMonth_Name(String month_Name) {
        Month_Name = month_Name;
    }

    public void setOffice_Address(String office_Address) {
        Office_Address = office_Address;
    }

    public void setPaidup_Capital(String paidup_Capital) {
        Paidup_Capital = paidup_Capital;
    }

    public void setRegistered_email(String registered_email) {
        this.registered_email = registered_email;
    }

    public void setRoc(String roc) {
        Roc = roc;
    }

    public void setState(String state) {
        State = state;
    }
}
