/*
 * Holds one livestock entry of a farmer, as Gson reads it from a JSON object inside the
 * "farmerlivestocks" array of StatusResponseLivestockList. Gson fills each private field from the
 * JSON key named in its SerializedName by reflection, so parsing does not go through the setters,
 * and the getters only hand back what was read. Every field is a String, so counts, ids and dates
 * arrive as text and any parsing or comparison is left to the caller. A key absent from the JSON
 * leaves its field null.
 */
package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockListResponse {
    /**
     * The SerializedName string, not the Java field name, decides which JSON key fills the field,
     * so the field can be renamed freely while the key must stay as the server sends it. Expose
     * only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation; every field
     * here carries it, so none is dropped either way.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("farmer_id")
    private String _FarmerId;

    /**
     * The count is kept as text; Gson still reads a JSON number into this String, so callers must
     * parse it, e.g. "3" to 3, before doing arithmetic.
     */
    @Expose
    @SerializedName("live_stock_count")
    private String _LivestockCount;

    /**
     * The type arrives twice, as its id here and its display name in the next field, under
     * separate keys; nothing here checks that the two agree.
     */
    @Expose
    @SerializedName("live_stock_type")
    private String _LivestockType_Id;

    @Expose
    @SerializedName("live_stock_type_name")
    private String _LivestockType_Name;

    /**
     * Stock and variety each come as a name and id pair, and this class does nothing to keep a
     * name consistent with its id.
     */
    @Expose
    @SerializedName("stockname")
    private String _Stockname;

    @Expose
    @SerializedName("stockid")
    private String _StockId;

    @Expose
    @SerializedName("varietyname")
    private String _VarietyName;

    @Expose
    @SerializedName("varietyid")
    private String _VarietyId;

    /**
     * The loan flag, institution and coverage stay in whatever text form the server uses, with no
     * conversion or default applied.
     */
    @Expose
    @SerializedName("purchase_by_loan")
    private String _PurchaseByLoan;

    @Expose
    @SerializedName("institution")
    private String _Institution;

    @Expose
    @SerializedName("insurance_coverage")
    private String _InsuranceCoverage;

    /**
     * Both validity dates are unparsed strings, so ordering them or checking that the start
     * precedes the end must be done by the caller with a date format it knows.
     */
    @Expose
    @SerializedName("ins_validity_from")
    private String _InsValidityFrom;

    @Expose
    @SerializedName("ins_validity_to")
    private String _InsValidityTo;

    /**
     * Status of this entry alone, separate from the status of the wrapping
     * StatusResponseLivestockList.
     */
    @Expose
    @SerializedName("status")
    private String _status_code;


    /**
     * Getters return the stored reference as is, or null when the key was missing.
     */
    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_InsValidityFrom() {
        return _InsValidityFrom;
    }

    public String get_InsValidityTo() {
        return _InsValidityTo;
    }

    public String get_Institution() {
        return _Institution;
    }

    public String get_InsuranceCoverage() {
        return _InsuranceCoverage;
    }

    public String get_LivestockCount() {
        return _LivestockCount;
    }

    public String get_LivestockType_Id() {
        return _LivestockType_Id;
    }

    public String get_LivestockType_Name() {
        return _LivestockType_Name;
    }

    public String get_PurchaseByLoan() {
        return _PurchaseByLoan;
    }

    public String get_StockId() {
        return _StockId;
    }

    public String get_Stockname() {
        return _Stockname;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    public String get_status_code() {
        return _status_code;
    }

    /**
     * Setters overwrite a single field with no validation, which lets code build or edit an entry
     * by hand; if the object is serialized with Gson, these values go out under the same keys.
     */
    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_InsValidityFrom(String _InsValidityFrom) {
        this._InsValidityFrom = _InsValidityFrom;
    }

    public void set_InsValidityTo(String _InsValidityTo) {
        this._InsValidityTo = _InsValidityTo;
    }

    public void set_Institution(String _Institution) {
        this._Institution = _Institution;
    }

    public void set_InsuranceCoverage(String _InsuranceCoverage) {
        this._InsuranceCoverage = _InsuranceCoverage;
    }

    public void set_LivestockCount(String _LivestockCount) {
        this._LivestockCount = _LivestockCount;
    }

    public void set_LivestockType_Id(String _LivestockType_Id) {
        this._LivestockType_Id = _LivestockType_Id;
    }

    public void set_LivestockType_Name(String _LivestockType_Name) {
        this._LivestockType_Name = _LivestockType_Name;
    }

    public void set_PurchaseByLoan(String _PurchaseByLoan) {
        this._PurchaseByLoan = _PurchaseByLoan;
    }

    public void set_StockId(String _StockId) {
        this._StockId = _StockId;
    }

    public void set_Stockname(String _Stockname) {
        this._Stockname = _Stockname;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
