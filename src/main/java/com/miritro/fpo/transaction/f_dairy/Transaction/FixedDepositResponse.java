/*
 * Represents one fixed-deposit record that Gson builds from JSON by matching keys to
 * @SerializedName. Amounts, rate, tenure and dates all stay Strings, so no arithmetic or parsing
 * happens in this class. The JSON key "rate_of_interest" is read into the field _Interest and
 * exposed through get_Interest, so the getter name differs from the key name. Fields whose keys
 * are missing stay null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedDepositResponse {
    /**
     * Balance and the fixed deposit amount are separate text values; any difference between them
     * is left to the caller.
     */
    @SerializedName("balance")
    @Expose
    private String _Balance;

    @SerializedName("bank_name")
    @Expose
    private String _BankName;

    @SerializedName("deposit_date")
    @Expose
    private String _DepositDate;

    @SerializedName("fixed_deposit")
    @Expose
    private String _FixedDeposit;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Mapped from "rate_of_interest", not "interest"; changing the annotation would stop existing
     * replies from filling this field.
     */
    @SerializedName("rate_of_interest")
    @Expose
    private String _Interest;


    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    /**
     * _Tenure and _Uom arrive as separate strings; this class never combines them, so a display
     * must join them itself.
     */
    @SerializedName("tenure")
    @Expose
    private String _Tenure;

    @SerializedName("uom")
    @Expose
    private String _Uom;

    @SerializedName("uom_name")
    @Expose
    private String _UomName;

    public String get_Balance() {
        return _Balance;
    }

    public String get_BankName() {
        return _BankName;
    }

    public String get_DepositDate() {
        return _DepositDate;
    }

    public String get_FixedDeposit() {
        return _FixedDeposit;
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

    public String get_Tenure() {
        return _Tenure;
    }

    public String get_Uom() {
        return _Uom;
    }

    public String get_UomName() {
        return _UomName;
    }

    /**
     * Setters replace the value without validation.
     */
    public void set_Balance(String _Balance) {
        this._Balance = _Balance;
    }

    public void set_BankName(String _BankName) {
        this._BankName = _BankName;
    }

    public void set_DepositDate(String _DepositDate) {
        this._DepositDate = _DepositDate;
    }

    public void set_FixedDeposit(String _FixedDeposit) {
        this._FixedDeposit = _FixedDeposit;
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

    public void set_Tenure(String _Tenure) {
        this._Tenure = _Tenure;
    }

    public void set_Uom(String _Uom) {
        this._Uom = _Uom;
    }

    public void set_UomName(String _UomName) {
        this._UomName = _UomName;
    }
}
