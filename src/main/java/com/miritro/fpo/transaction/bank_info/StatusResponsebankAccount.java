/*
 * Gson envelope for a bank-account reply, holding the "status" string and the "result" array of
 * BankAccountResponse records.
 */
package com.miritro.fpo.transaction.bank_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponsebankAccount {
    @SerializedName("status")
    @Expose
    private String _status_code;

    /**
     * Stays null when the reply has no "result" key, so callers check it before iterating.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<BankAccountResponse> mBankAccountResponses;


    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }

    public ArrayList<BankAccountResponse> getBankAccountResponses() {
        return mBankAccountResponses;
    }

    public void setBankAccountResponses(ArrayList<BankAccountResponse> bankAccountResponses) {
        mBankAccountResponses = bankAccountResponses;
    }
}
