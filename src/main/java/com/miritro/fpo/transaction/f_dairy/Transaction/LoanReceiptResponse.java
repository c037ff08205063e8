/*
 * Represents one loan-receipt record decoded by Gson, with each field matched to the JSON key in
 * its @SerializedName. It records a financier, source, security, amount, rate, tenure and receipt
 * date, all as Strings left unparsed. Unlike in LoanIssueResponse, the key "rate_of_interest"
 * fills a field named _rateOfInterest, which is read through get_rateOfInterest. Any key missing
 * from the reply leaves its field null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanReceiptResponse {
    @SerializedName("financier_name")
    @Expose
    private String _FinancierName;
    
    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("loan")
    @Expose
    private String _Loan;

    @SerializedName("receipt_date")
    @Expose
    private String _ReceiptDate;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    /**
     * Security arrives as free text; nothing here checks or structures it.
     */
    @SerializedName("security")
    @Expose
    private String _Security;

    @SerializedName("source")
    @Expose
    private String _Source;

    /**
     * _Tenure is read together with _Uom, yet both are set independently, so code that displays
     * them should handle either being null.
     */
    @SerializedName("tenure")
    @Expose
    private String _Tenure;

    @SerializedName("uom")
    @Expose
    private String _Uom;

    /**
     * Renaming this Java field does not affect parsing, because Gson matches on the annotation
     * value, not the field name.
     */
    @SerializedName("rate_of_interest")
    @Expose
    private String _rateOfInterest;

    public String get_FinancierName() {
        return _FinancierName;
    }

    public String get_Flag() {
        return _Flag;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Loan() {
        return _Loan;
    }

    public String get_ReceiptDate() {
        return _ReceiptDate;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Security() {
        return _Security;
    }

    public String get_Source() {
        return _Source;
    }

    public String get_Tenure() {
        return _Tenure;
    }

    public String get_Uom() {
        return _Uom;
    }

    public String get_rateOfInterest() {
        return _rateOfInterest;
    }

    /**
     * Setters assign without validation and accept null values.
     */
    public void set_FinancierName(String _FinancierName) {
        this._FinancierName = _FinancierName;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Loan(String _Loan) {
        this._Loan = _Loan;
    }

    public void set_ReceiptDate(String _ReceiptDate) {
        this._ReceiptDate = _ReceiptDate;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Security(String _Security) {
        this._Security = _Security;
    }

    public void set_Source(String _Source) {
        this._Source = _Source;
    }

    public void set_Tenure(String _Tenure) {
        this._Tenure = _Tenure;
    }

    public void set_Uom(String _Uom) {
        this._Uom = _Uom;
    }

    public void set_rateOfInterest(String _rateOfInterest) {
        this._rateOfInterest = _rateOfInterest;
    }
}
