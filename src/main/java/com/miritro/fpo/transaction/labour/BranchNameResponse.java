/*
 * Holds one branch entry that Gson fills from the JSON keys branch_name_id, branch_name and
 * ifsc_code. The getters and setters read and write those three String fields directly with no
 * checks. A missing key therefore shows up as null rather than as an empty string.
 */
package com.miritro.fpo.transaction.labour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchNameResponse {

    @Expose
    @SerializedName("branch_name_id")
    private String BranchId;

    @Expose
    @SerializedName("branch_name")
    private String BranchName;

    @Expose
    @SerializedName("ifsc_code")
    private String IfscCode;

    public String getBranchId() {
        return BranchId;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getIfscCode() {
        return IfscCode;
    }

    public void setBranchId(String branchId) {
        BranchId = branchId;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setIfscCode(String ifscCode) {
        IfscCode = ifscCode;
    }
}
