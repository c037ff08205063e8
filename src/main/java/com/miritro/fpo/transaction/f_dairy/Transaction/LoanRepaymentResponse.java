/*
 * Holds one loan-repayment record populated by Gson using the keys named in each @SerializedName.
 * Principal, interest, total and balance are separate Strings supplied by the server; the class
 * neither adds principal and interest nor checks them against the total. Fields whose keys are
 * absent from the reply stay null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanRepaymentResponse {

    /**
     * The balance is kept as sent by the server and is not recomputed from the other amounts here.
     */
    @SerializedName("balance")
    @Expose
    private String _Balance;

    @SerializedName("financier_name")
    @Expose
    private String _FinancierName;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("interest")
    @Expose
    private String _Interest;

    /**
     * Principal as text: with principal "900" and interest "100", a caller checking the total
     * "1000" must parse both, since joining the strings would give "900100".
     */
    @SerializedName("principal_repayment")
    @Expose
    private String _PrincipalRepayment;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("repayment_date")
    @Expose
    private String _RepaymentDate;

    @SerializedName("total")
    @Expose
    private String _Total;

    public String get_Balance() {
        return _Balance;
    }

    public String get_FinancierName() {
        return _FinancierName;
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

    public String get_PrincipalRepayment() {
        return _PrincipalRepayment;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_RepaymentDate() {
        return _RepaymentDate;
    }

    public String get_Total() {
        return _Total;
    }

    /**
     * Setters overwrite values exactly as given.
     */
    public void set_Balance(String _Balance) {
        this._Balance = _Balance;
    }

    public void set_FinancierName(String _FinancierName) {
        this._FinancierName = _FinancierName;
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

    public void set_PrincipalRepayment(String _PrincipalRepayment) {
        this._PrincipalRepayment = _PrincipalRepayment;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_RepaymentDate(String _RepaymentDate) {
        this._RepaymentDate = _RepaymentDate;
    }

    public void set_Total(String _Total) {
        this._Total = _Total;
    }
}
