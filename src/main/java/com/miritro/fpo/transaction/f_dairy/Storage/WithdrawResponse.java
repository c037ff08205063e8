/*
 * Holds one row of a withdraw reply, filled by Gson from a JSON object whose keys match each
 * @SerializedName. Every value is kept as a String, so quantities, dates and identifiers arrive
 * exactly as the server wrote them, and any arithmetic or date handling must parse them first. The
 * getters and setters read and write the fields directly with no checks, so a key missing from the
 * JSON leaves its field null. @Expose on each field keeps it included when the Gson instance is
 * built to skip unannotated fields.
 */
package com.miritro.fpo.transaction.f_dairy.Storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {
    /**
     * A quantity stored as text: comparing "9" and "10" as strings puts "10" first, so convert
     * both to numbers before comparing or subtracting.
     */
    @SerializedName("balance_quantity")
    @Expose
    private String _BalanceQuantity;

    @SerializedName("commodity")
    @Expose
    private String _Commodity;

    /**
     * The date stays in whatever text format the server sends; no parsing happens here.
     */
    @SerializedName("deposit_date")
    @Expose
    private String _DepositDate;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("quantity")
    @Expose
    private String _Quantity;

    @SerializedName("receipt_no")
    @Expose
    private String _ReceiptNo;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("rent")
    @Expose
    private String _Rent;

    @SerializedName("storage_name")
    @Expose
    private String _StorageName;

    @SerializedName("storage_type")
    @Expose
    private String _StorageType;

    /**
     * _Uom and _UomName come from separate keys and are not tied together by this class, so one
     * can be set without the other.
     */
    @SerializedName("uom")
    @Expose
    private String _Uom;

    @SerializedName("uom_name")
    @Expose
    private String _UomName;

    public String get_BalanceQuantity() {
        return _BalanceQuantity;
    }

    public String get_Commodity() {
        return _Commodity;
    }

    public String get_DepositDate() {
        return _DepositDate;
    }

    public String get_Flag() {
        return _Flag;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Quantity() {
        return _Quantity;
    }

    public String get_ReceiptNo() {
        return _ReceiptNo;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Rent() {
        return _Rent;
    }

    public String get_StorageName() {
        return _StorageName;
    }

    public String get_StorageType() {
        return _StorageType;
    }

    public String get_Uom() {
        return _Uom;
    }

    public String get_UomName() {
        return _UomName;
    }

    /**
     * Setters overwrite without validation; null is accepted and stored.
     */
    public void set_BalanceQuantity(String _BalanceQuantity) {
        this._BalanceQuantity = _BalanceQuantity;
    }

    public void set_Commodity(String _Commodity) {
        this._Commodity = _Commodity;
    }

    public void set_DepositDate(String _DepositDate) {
        this._DepositDate = _DepositDate;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Quantity(String _Quantity) {
        this._Quantity = _Quantity;
    }

    public void set_ReceiptNo(String _ReceiptNo) {
        this._ReceiptNo = _ReceiptNo;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Rent(String _Rent) {
        this._Rent = _Rent;
    }

    public void set_StorageName(String _StorageName) {
        this._StorageName = _StorageName;
    }

    public void set_StorageType(String _StorageType) {
        this._StorageType = _StorageType;
    }

    public void set_Uom(String _Uom) {
        this._Uom = _Uom;
    }

    public void set_UomName(String _UomName) {
        this._UomName = _UomName;
    }
}
