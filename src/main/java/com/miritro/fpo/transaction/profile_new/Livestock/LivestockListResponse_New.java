/*
 * Holds one livestock record for a farmer, which Gson fills from a JSON object. Each field is a
 * String read from the key named in its @SerializedName, and it stays null when that key is
 * missing. The getters and setters only read and write the fields, with no checks or conversion.
 * StatusResponseLivestockList_New holds a list of these records under its farmerlivestocks key.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockListResponse_New {

    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;
    @SerializedName("live_stock_type")
    @Expose
    private String _LivestockType_Id;
    @SerializedName("live_stock_type_name")
    @Expose
    private String _LivestockType_Name;
    /**
     * The count is kept as a String, like every field here. If the server sends a JSON number such
     * as 3, Gson reads it back as "3", so callers must parse it themselves before doing any
     * arithmetic.
     */
    @SerializedName("live_stock_count")
    @Expose
    private String _LivestockCount;
    @SerializedName("purchase_by_loan")
    @Expose
    private String _PurchaseByLoan;
    @SerializedName("institution")
    @Expose
    private String _Institution;
    /**
     * The insurance validity bounds arrive as raw strings, and no date format is parsed or checked
     * here. Any ordering check between from and to is left to the caller.
     */
    @SerializedName("ins_validity_from")
    @Expose
    private String _InsValidityFrom;
    @SerializedName("ins_validity_to")
    @Expose
    private String _InsValidityTo;
    /**
     * This field is filled from the JSON key status; there is no key named status_code.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;
    /**
     * stockid and stockname are keys separate from live_stock_type and live_stock_type_name. Each
     * pair is read on its own, and nothing here keeps the two pairs consistent with each other.
     */
    @SerializedName("stockid")
    @Expose
    private String _StockId;
    @SerializedName("insurance_coverage")
    @Expose
    private String _InsuranceCoverage;
    @SerializedName("stockname")
    @Expose
    private String _Stockname;
    /**
     * The variety id and name are also read separately, and no lookup links varietyid to
     * varietyname.
     */
    @SerializedName("varietyid")
    @Expose
    private String _VarietyId;
    @SerializedName("varietyname")
    @Expose
    private String _VarietyName;


    public String get_Id() {
        return _Id;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_LivestockType_Id() {
        return _LivestockType_Id;
    }

    public String get_LivestockType_Name() {
        return _LivestockType_Name;
    }

    public String get_LivestockCount() {
        return _LivestockCount;
    }

    public String get_PurchaseByLoan() {
        return _PurchaseByLoan;
    }

    public String get_Institution() {
        return _Institution;
    }

    public String get_InsValidityFrom() {
        return _InsValidityFrom;
    }

    public String get_InsValidityTo() {
        return _InsValidityTo;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_LivestockType_Id(String _LivestockType_Id) {
        this._LivestockType_Id = _LivestockType_Id;
    }

    public void set_LivestockType_Name(String _LivestockType_Name) {
        this._LivestockType_Name = _LivestockType_Name;
    }

    public void set_LivestockCount(String _LivestockCount) {
        this._LivestockCount = _LivestockCount;
    }

    public void set_PurchaseByLoan(String _PurchaseByLoan) {
        this._PurchaseByLoan = _PurchaseByLoan;
    }

    public void set_Institution(String _Institution) {
        this._Institution = _Institution;
    }

    public void set_InsValidityFrom(String _InsValidityFrom) {
        this._InsValidityFrom = _InsValidityFrom;
    }

    public void set_InsValidityTo(String _InsValidityTo) {
        this._InsValidityTo = _InsValidityTo;
    }

    /**
     * Returns the raw status text exactly as received, or null if the key was absent.
     */
    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    public String get_StockId() {
        return _StockId;
    }

    public void set_StockId(String _StockId) {
        this._StockId = _StockId;
    }

    public String get_InsuranceCoverage() {
        return _InsuranceCoverage;
    }

    public void set_InsuranceCoverage(String _InsuranceCoverage) {
        this._InsuranceCoverage = _InsuranceCoverage;
    }

    public String get_Stockname() {
        return _Stockname;
    }

    public void set_Stockname(String _Stockname) {
        this._Stockname = _Stockname;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }
}
