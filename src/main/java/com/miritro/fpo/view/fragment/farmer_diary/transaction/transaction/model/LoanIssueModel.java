/*
 * Holds one loan-issue record as a plain mutable bean with nine fields: seven Strings and two ints
 * (mBalance and mRightImage). The constructor assigns every field, and getters and setters pass
 * values through without conversion or checks.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class LoanIssueModel {

    private String mDate;
    private String mNameOfBorrower;
    /**
     * The loan amount, rate and tenure are Strings, so any interest or repayment calculation must
     * parse them and deal with non-numeric text.
     */
    private String mLoan;
    private String mRateOfInterest;
    private String mUnitsOfMeasurements;
    private String mTenure;
    /**
     * The balance is an int set directly. It is not computed from the loan, rate or tenure, so
     * updates to those do not change it.
     */
    private int mBalance;
    private String mRemarks;
    private int mRightImage;

    /**
     * Arguments are assigned in order: date, borrower, loan, rate, units, tenure, balance,
     * remarks, image. Because six of the first seven are Strings, a swapped pair compiles and is
     * stored silently.
     */
    public LoanIssueModel(String mDate, String mNameOfBorrower, String mLoan, String mRateOfInterest, String mUnitsOfMeasurements, String mTenure, int mBalance, String mRemarks, int mRightImage) {
        this.mDate = mDate;
        this.mNameOfBorrower = mNameOfBorrower;
        this.mLoan = mLoan;
        this.mRateOfInterest = mRateOfInterest;
        this.mUnitsOfMeasurements = mUnitsOfMeasurements;
        this.mTenure = mTenure;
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

    public String getmLoan() {
        return mLoan;
    }

    public String getmNameOfBorrower() {
        return mNameOfBorrower;
    }

    public String getmRateOfInterest() {
        return mRateOfInterest;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public int getmRightImage() {
        return mRightImage;
    }

    public String getmTenure() {
        return mTenure;
    }

    public String getmUnitsOfMeasurements() {
        return mUnitsOfMeasurements;
    }

    /**
     * Setting the balance leaves every other field unchanged, so keeping the record consistent is
     * the caller's job.
     */
    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmLoan(String mLoan) {
        this.mLoan = mLoan;
    }

    public void setmNameOfBorrower(String mNameOfBorrower) {
        this.mNameOfBorrower = mNameOfBorrower;
    }

    public void setmRateOfInterest(String mRateOfInterest) {
        this.mRateOfInterest = mRateOfInterest;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }

    public void setmTenure(String mTenure) {
        this.mTenure = mTenure;
    }

    public void setmUnitsOfMeasurements(String mUnitsOfMeasurements) {
        this.mUnitsOfMeasurements = mUnitsOfMeasurements;
    }
}
