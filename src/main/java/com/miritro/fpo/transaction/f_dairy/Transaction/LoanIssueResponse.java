/*
 * Holds one loan-issue record that Gson fills from JSON using the keys in each @SerializedName.
 * Loan amount, balance, rate, tenure and date are all Strings, so no interest or balance
 * calculation takes place here. The key "rate_of_interest" lands in _Interest and is read with
 * get_Interest. Keys missing from the reply leave their fields null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanIssueResponse {
    /**
     * The balance is taken as sent rather than derived from _Loan here, so the two can be shown
     * side by side without recomputing.
     */
    @SerializedName("balance")
    @Expose
    private String _Balance;

    @SerializedName("borrower_name")
    @Expose
    private String _BorrowerName;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("rate_of_interest")
    @Expose
    private String _Interest;

    @SerializedName("issue_date")
    @Expose
    private String _IssueDate;

    @SerializedName("loan")
    @Expose
    private String _Loan;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    /**
     * _Tenure and _Uom are separate strings; the class keeps no link between the number and its
     * unit.
     */
    @SerializedName("tenure")
    @Expose
    private String _Tenure;

    @SerializedName("uom")
    @Expose
    private String _Uom;

    public String get_Balance() {
        return _Balance;
    }

    public String get_BorrowerName() {
        return _BorrowerName;
    }

    public String get_Flag() {
        return _Flag;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Interest() {
        return _Interest;
    }

    public String get_IssueDate() {
        return _IssueDate;
    }

    public String get_Loan() {
        return _Loan;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Tenure() {
        return _Tenure;
    }

    public String get_Uom() {
        return _Uom;
    }

    /**
     * Setters store whatever they receive, null included, with no format check.
     */
    public void set_Balance(String _Balance) {
        this._Balance = _Balance;
    }

    public void set_BorrowerName(String _BorrowerName) {
        this._BorrowerName = _BorrowerName;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Interest(String _Interest) {
        this._Interest = _Interest;
    }

    public void set_IssueDate(String _IssueDate) {
        this._IssueDate = _IssueDate;
    }

    public void set_Loan(String _Loan) {
        this._Loan = _Loan;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Tenure(String _Tenure) {
        this._Tenure = _Tenure;
    }

    public void set_Uom(String _Uom) {
        this._Uom = _Uom;
    }
}
