/*
 * Represents one loan-return record that Gson fills from JSON by matching keys to each
 * @SerializedName. Principal, interest, total and balance arrive as independent Strings, and the
 * date key "return_date" fills _returnDate. No parsing, arithmetic or validation happens here, and
 * keys absent from the reply yield null from their getters.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanReturnResponse {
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

    @SerializedName("interest")
    @Expose
    private String _Interest;

    /**
     * Principal and interest are kept apart from _Total; the class does not check that they add up
     * to it.
     */
    @SerializedName("principal")
    @Expose
    private String _Principal;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("total")
    @Expose
    private String _Total;

    /**
     * The date text is stored as received; comparing two such strings orders them correctly only
     * if the server uses a year-first format.
     */
    @SerializedName("return_date")
    @Expose
    private String _returnDate;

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

    public String get_Principal() {
        return _Principal;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Total() {
        return _Total;
    }

    public String get_returnDate() {
        return _returnDate;
    }

    /**
     * Setters store the given value, null included.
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

    public void set_Principal(String _Principal) {
        this._Principal = _Principal;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Total(String _Total) {
        this._Total = _Total;
    }

    public void set_returnDate(String _returnDate) {
        this._returnDate = _returnDate;
    }
}
