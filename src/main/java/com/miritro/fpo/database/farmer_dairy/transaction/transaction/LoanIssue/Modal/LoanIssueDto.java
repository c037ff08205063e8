/*
 * Holds one loan issue record as written to or read from the loan_issue table, with a validator
 * that reports which required field is missing. Every field except the balance is text.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal;

import android.text.TextUtils;

public class LoanIssueDto implements ILoanIssue {
    private String  mCommonId;
    private  String mDate;
    private  String mNameOfBorrower;
    private  String mLoan;
    private  String mRateOfInterest;
    private  String mTenure;
    private  String mUnitsOfMeasurements;
    private  String mRemarks;
    /**
     * Zero doubles as a value never entered, and ValidateLoanIssue rejects it.
     */
    private  int mBalance;

    public String getmCommonId() {
        return mCommonId;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmNameOfBorrower(String mNameOfBorrower) {
        this.mNameOfBorrower = mNameOfBorrower;
    }

    public void setmLoan(String mLoan) {
        this.mLoan = mLoan;
    }

    public void setmRateOfInterest(String mRateOfInterest) {
        this.mRateOfInterest = mRateOfInterest;
    }

    public void setmTenure(String mTenure) {
        this.mTenure = mTenure;
    }

    public void setmUnitsOfMeasurements(String mUnitsOfMeasurements) {
        this.mUnitsOfMeasurements = mUnitsOfMeasurements;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    @Override
    public int ValidateLoanIssue() {
        if(TextUtils.isEmpty(mNameOfBorrower)){
            return 0;
        }else if(TextUtils.isEmpty(mLoan)){
            return 1;
        }else if(TextUtils.isEmpty(mRateOfInterest)){
            return 2;
        }else if(TextUtils.isEmpty(mTenure)){
            return 3;
        }else if(mBalance==0){
            return 4;
        }else if(TextUtils.isEmpty(mRemarks)){
            return 5;
        }else {
            return -1;
        }
    }

    @Override
    public int getBalance() {
        return mBalance;
    }

    @Override
    public String getRemarks() {
        return mRemarks;
    }

    @Override
    public String getNameofBorrower() {
        return mNameOfBorrower;
    }

    @Override
    public String getTunure() {
        return mTenure;
    }

    @Override
    public String getLoan() {
        return mLoan;
    }

    @Override
    public String getRateOfInterest() {
        return mRateOfInterest;
    }
    public String getmUnitsOfMeasurements() {
        return mUnitsOfMeasurements;
    }
}
