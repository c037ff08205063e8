/*
 * Holds one loan return row as it travels between LoanReturnDatabase and its callers, and can be
 * passed in Serializable form.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn;

import java.io.Serializable;

public class LoanReturnDto implements Serializable{

    /**
     * Principal, interest and total are kept as the text read from the database; only balance is
     * numeric. mCommonId is filled only by the listing and date queries and stays null for rows
     * from the id lookup.
     */
    private String mCommonId, mDate, mName, mPrincipal, mInterest, mTotal, mRemarks;
    private int mBalance;


    public int getmBalance() {
        return mBalance;
    }

    public String getmCommonId() {
        return mCommonId;
    }

    public String getmDate() {
        return mDate;
    }

    public String getmInterest() {
        return mInterest;
    }

    public String getmName() {
        return mName;
    }

    public String getmPrincipal() {
        return mPrincipal;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public String getmTotal() {
        return mTotal;
    }

    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmInterest(String mInterest) {
        this.mInterest = mInterest;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmPrincipal(String mPrincipal) {
        this.mPrincipal = mPrincipal;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmTotal(String mTotal) {
        this.mTotal = mTotal;
    }
}
