/*
 * Holds one bank entry that Gson fills from JSON. The key bank_name_id goes into BankId and name
 * goes into BankName, and either field stays null when its key is missing.
 */
package com.miritro.fpo.transaction.labour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankNameResponse {

    @Expose
    @SerializedName("bank_name_id")
    private String BankId;

    @Expose
    @SerializedName("name")
    private String BankName;

    public String getBankId() {
        return BankId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }
}
