/*
 * Holds one farm-implement record that Gson decodes from a JSON object, with sixteen keys each
 * bound to a String field through @SerializedName. Gson fills the fields by reflection, so a key
 * missing from the JSON leaves its field null, and its getter then returns null. Values stay as
 * raw text, with no parsing of dates, flags or numbers. These records are the elements of the
 * farmerimplements list in StatusResponseFarmImplementsList. The setters let code build or change
 * a record by hand.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmImplementsListResponse {

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("name")
    @Expose
    private String _Name;

    /**
     * nameid, makeid and modelid carry ids next to the texts in name, make and model. Each pair is
     * stored in separate fields, and nothing here keeps the two in step.
     */
    @SerializedName("nameid")
    @Expose
    private String _NameId;

    @SerializedName("make")
    @Expose
    private String _Make;

    @SerializedName("makeid")
    @Expose
    private String _MakeId;

    @SerializedName("model")
    @Expose
    private String _Model;

    @SerializedName("modelid")
    @Expose
    private String _ModelId;

    /**
     * This value is a String rather than a boolean, so the server's text passes through unchanged
     * and callers must compare it themselves.
     */
    @SerializedName("available_for_hire")
    @Expose
    private String _Available_for_hire;

    @SerializedName("insurance_coverage")
    @Expose
    private String _Insurance_coverage;

    @SerializedName("farmer_id")
    @Expose
    private String _Farmer_Id;

    /**
     * Both insurance validity bounds are plain strings, and no date parsing or from-before-to
     * check is done on them here.
     */
    @SerializedName("ins_validity_from")
    @Expose
    private String _Ins_Validity_From;

    @SerializedName("ins_validity_to")
    @Expose
    private String _Ins_Validity_To;

    @SerializedName("purchase_by_loan")
    @Expose
    private String _Purchase_by_loan;

    @SerializedName("status")
    @Expose
    private String _Status;

    @SerializedName("institution")
    @Expose
    private String _Institution;

    /**
     * year is also a String, so arithmetic on it needs an explicit parse, which fails on empty or
     * non-numeric text.
     */
    @SerializedName("year")
    @Expose
    private String _Year;

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_NameId() {
        return _NameId;
    }

    public void set_NameId(String _NameId) {
        this._NameId = _NameId;
    }

    public String get_Make() {
        return _Make;
    }

    public void set_Make(String _Make) {
        this._Make = _Make;
    }

    public String get_MakeId() {
        return _MakeId;
    }

    public void set_MakeId(String _MakeId) {
        this._MakeId = _MakeId;
    }

    public String get_Model() {
        return _Model;
    }

    public void set_Model(String _Model) {
        this._Model = _Model;
    }

    public String get_ModelId() {
        return _ModelId;
    }

    public void set_ModelId(String _ModelId) {
        this._ModelId = _ModelId;
    }

    public String get_Available_for_hire() {
        return _Available_for_hire;
    }

    public void set_Available_for_hire(String _Available_for_hire) {
        this._Available_for_hire = _Available_for_hire;
    }

    public String get_Insurance_coverage() {
        return _Insurance_coverage;
    }

    public void set_Insurance_coverage(String _Insurance_coverage) {
        this._Insurance_coverage = _Insurance_coverage;
    }

    public String get_Farmer_Id() {
        return _Farmer_Id;
    }

    public void set_Farmer_Id(String _Farmer_Id) {
        this._Farmer_Id = _Farmer_Id;
    }

    public String get_Ins_Validity_From() {
        return _Ins_Validity_From;
    }

    public void set_Ins_Validity_From(String _Ins_Validity_From) {
        this._Ins_Validity_From = _Ins_Validity_From;
    }

    public String get_Ins_Validity_To() {
        return _Ins_Validity_To;
    }

    public void set_Ins_Validity_To(String _Ins_Validity_To) {
        this._Ins_Validity_To = _Ins_Validity_To;
    }

    public String get_Purchase_by_loan() {
        return _Purchase_by_loan;
    }

    public void set_Purchase_by_loan(String _Purchase_by_loan) {
        this._Purchase_by_loan = _Purchase_by_loan;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public String get_Institution() {
        return _Institution;
    }

    public void set_Institution(String _Institution) {
        this._Institution = _Institution;
    }

    public String get_Year() {
        return _Year;
    }

    public void set_Year(String _Year) {
        this._Year = _Year;
    }
}
