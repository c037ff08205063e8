/*
 * Stores one loan return record as mutable fields: date, name, amount strings, balance, remarks
 * and an int image value. The constructor fills them, and matching getters and setters assign and
 * return them without validation.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class LoanReturnModel {
    private String mDate;
    private String mName ;
    private String mPrincipal ;
    private String mInterest;
    private String mTotal;
    /**
     * This is the only numeric amount; the others stay as text, so changing the principal or total
     * through their setters does not update the balance.
     */
    private int mBalance;
    private String mRemarks;
    private int mRightImage;

    /**
     * Null arguments are stored as null and then returned unchanged by the getters.
     */
    public LoanReturnModel(String mDate, String mName, String mPrincipal, String mInterest, String mTotal, int mBalance, String mRemarks, int mRightImage) {
        this.mDate = mDate;
        this.mName = mName;
        this.mPrincipal = mPrincipal;
        this.mInterest = mInterest;
        this.mTotal = mTotal;
        this.mBalance = mBalance;
        this.mRemarks = mRemarks;
        this.mRightImage = mRightImage;
    }

    public int getmBalance() {
        return mBalance;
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

    public int getmRightImage() {
        return mRightImage;
    }

    public String getmTotal() {
        return mTotal;
    }

    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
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

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }

    public void setmTotal(String mTotal) {
        this.mTotal = mTotal;
    }
}
