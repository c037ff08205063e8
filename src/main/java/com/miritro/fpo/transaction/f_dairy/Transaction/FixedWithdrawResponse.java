/*
 * Holds one withdrawal record against a fixed deposit, populated by Gson from the keys named in
 * each @SerializedName. Balance, interest, total and withdraw amounts are Strings, so the class
 * does no arithmetic and does not check that they agree. Missing keys leave their fields null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedWithdrawResponse {

    @SerializedName("balance")
    @Expose
    private String _Balance;

    @SerializedName("bank_name")
    @Expose
    private String _BankName;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Bound to the key "interest", whereas FixedDepositResponse reads its rate from
     * "rate_of_interest" into a field of the same name.
     */
    @SerializedName("interest")
    @Expose
    private String _Interest;


    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    /**
     * The total arrives from the server as text; this class does not compute it from _Withdraw and
     * _Interest, so whether it matches them is not checked here.
     */
    @SerializedName("total")
    @Expose
    private String _Total;

    @SerializedName("withdraw")
    @Expose
    private String _Withdraw;

    @SerializedName("withdraw_date")
    @Expose
    private String _WithdrawDate;

    public String get_Balance() {
        return _Balance;
    }

    public String get_BankName() {
        return _BankName;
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

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Total() {
        return _Total;
    }

    public String get_Withdraw() {
        return _Withdraw;
    }

    public String get_WithdrawDate() {
        return _WithdrawDate;
    }

    /**
     * Setters store values unchanged, null included.
     */
    public void set_Balance(String _Balance) {
        this._Balance = _Balance;
    }

    public void set_BankName(String _BankName) {
        this._BankName = _BankName;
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

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Total(String _Total) {
        this._Total = _Total;
    }

    public void set_Withdraw(String _Withdraw) {
        this._Withdraw = _Withdraw;
    }

    public void set_WithdrawDate(String _WithdrawDate) {
        this._WithdrawDate = _WithdrawDate;
    }
}
