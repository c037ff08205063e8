/*
 * Holds one entry of the "farmerimplements" array that StatusResponseFarmImplementsList_New reads.
 * Gson fills each field from the JSON key named in its @SerializedName, and the getters and
 * setters only read and write those fields. Every value is kept as a String, so ids, years and
 * dates arrive as text and any parsing is left to the caller. A key missing from the JSON leaves
 * its field null.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmImplementsListResponse_New {
    @SerializedName("available_for_hire")
    @Expose
    private String _Available_for_hire;
    @SerializedName("farmer_id")
    @Expose
    private String _Farmer_Id;
    @SerializedName("id")
    @Expose
    private String _Id;
    /**
     * The validity start and end are two separate strings. Nothing here checks that they parse as
     * dates or that the start comes before the end.
     */
    @SerializedName("ins_validity_from")
    @Expose
    private String _Ins_Validity_From;
    @SerializedName("ins_validity_to")
    @Expose
    private String _Ins_Validity_To;
    @SerializedName("institution")
    @Expose
    private String _Institution;
    @SerializedName("insurance_coverage")
    @Expose
    private String _Insurance_coverage;
    /**
     * Make, model and name each come as a text value with a separate id key (makeid, modelid,
     * nameid). The class does not check that a text and its id agree.
     */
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
    @SerializedName("name")
    @Expose
    private String _Name;
    @SerializedName("nameid")
    @Expose
    private String _NameId;
    @SerializedName("purchase_by_loan")
    @Expose
    private String _Purchase_by_loan;
    /**
     * This status belongs to one entry and is separate from the wrapper's own "status" field. Both
     * use the same key name, at different nesting levels of the JSON.
     */
    @SerializedName("status")
    @Expose
    private String _Status;
    @SerializedName("year")
    @Expose
    private String _Year;

    public String get_Available_for_hire() {
        return _Available_for_hire;
    }

    public String get_Farmer_Id() {
        return _Farmer_Id;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Ins_Validity_From() {
        return _Ins_Validity_From;
    }

    public String get_Ins_Validity_To() {
        return _Ins_Validity_To;
    }

    public String get_Institution() {
        return _Institution;
    }

    public String get_Insurance_coverage() {
        return _Insurance_coverage;
    }

    public String get_Make() {
        return _Make;
    }

    public String get_MakeId() {
        return _MakeId;
    }

    public String get_Model() {
        return _Model;
    }

    public String get_ModelId() {
        return _ModelId;
    }

    public String get_Name() {
        return _Name;
    }

    public String get_NameId() {
        return _NameId;
    }

    public String get_Purchase_by_loan() {
        return _Purchase_by_loan;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Year() {
        return _Year;
    }

    public void set_Available_for_hire(String value) {
        this._Available_for_hire = value;
    }

    public void set_Farmer_Id(String value) {
        this._Farmer_Id = value;
    }

    public void set_Id(String value) {
        this._Id = value;
    }

    public void set_Ins_Validity_From(String value) {
        this._Ins_Validity_From = value;
    }

    public void set_Ins_Validity_To(String value) {
        this._Ins_Validity_To = value;
    }

    public void set_Institution(String value) {
        this._Institution = value;
    }

    public void set_Insurance_coverage(String value) {
        this._Insurance_coverage = value;
    }

    public void set_Make(String value) {
        this._Make = value;
    }

    public void set_MakeId(String value) {
        this._MakeId = value;
    }

    public void set_Model(String value) {
        this._Model = value;
    }

    public void set_ModelId(String value) {
        this._ModelId = value;
    }

    public void set_Name(String value) {
        this._Name = value;
    }

    public void set_NameId(String value) {
        this._NameId = value;
    }

    public void set_Purchase_by_loan(String value) {
        this._Purchase_by_loan = value;
    }

    public void set_Status(String value) {
        this._Status = value;
    }

    public void set_Year(String value) {
        this._Year = value;
    }
}
