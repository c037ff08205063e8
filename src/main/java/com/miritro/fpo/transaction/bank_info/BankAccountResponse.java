/*
 * Gson model for one bank-account record. Each field is bound to a snake_case JSON key through
 * @SerializedName. @Expose only matters when the Gson instance excludes fields without it. Every
 * field is a String, so numbers and ids keep their exact text and leading zeros, such as an
 * account_number of "0012". Keys missing from the JSON leave the field null.
 */
package com.miritro.fpo.transaction.bank_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson reflection and carried as an element of StatusResponsebankAccount's result list.
 */
public class BankAccountResponse {

    @SerializedName("account_number")
    @Expose
    private String _AccountNumber;

    @SerializedName("bank_name")
    @Expose
    private String _BankName;

    @SerializedName("branch_id")
    @Expose
    private String _BranchId;

    @SerializedName("branch_name")
    @Expose
    private String _BranchName;

    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    @SerializedName("farmer_name")
    @Expose
    private String _FarmerName;

    /**
     * Maps the record's own "id", which is distinct from "farmer_id" and "bank_id".
     */
    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("ifsc_code")
    @Expose
    private String _Ifsc_code;

    @SerializedName("mobile_no")
    @Expose
    private String _MobileNo;

    /**
     * Separate from branch_id and from the record's own id; all three ids are kept as text.
     */
    @SerializedName("bank_id")
    @Expose
    private String _bankId;

    public String get_AccountNumber() {
        return _AccountNumber;
    }

    public void set_AccountNumber(String _AccountNumber) {
        this._AccountNumber = _AccountNumber;
    }

    public String get_BankName() {
        return _BankName;
    }

    public void set_BankName(String _BankName) {
        this._BankName = _BankName;
    }

    public String get_BranchId() {
        return _BranchId;
    }

    public void set_BranchId(String _BranchId) {
        this._BranchId = _BranchId;
    }

    public String get_BranchName() {
        return _BranchName;
    }

    public void set_BranchName(String _BranchName) {
        this._BranchName = _BranchName;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public String get_FarmerName() {
        return _FarmerName;
    }

    public void set_FarmerName(String _FarmerName) {
        this._FarmerName = _FarmerName;
    }

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Ifsc_code() {
        return _Ifsc_code;
    }

    public void set_Ifsc_code(String _Ifsc_code) {
        this._Ifsc_code = _Ifsc_code;
    }

    public String get_MobileNo() {
        return _MobileNo;
    }

    public void set_MobileNo(String _MobileNo) {
        this._MobileNo = _MobileNo;
    }

    public String get_bankId() {
        return _bankId;
    }

    public void set_bankId(String _bankId) {
        this._bankId = _bankId;
    }

}
