/*
 * Holds one fixed deposit entry as a serializable bean. Bank, date, deposit, rate, tenure, unit,
 * remarks and row id are kept as strings, and only the balance is an int. Each of the nine fields
 * has a plain getter and setter with no checks, so nulls pass through unchanged.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit;

import java.io.Serializable;

public class FixedDeposiDto implements Serializable {
    /**
     * Rate and tenure stay text, so any arithmetic on them needs parsing by the caller. mCommonId
     * carries the table's integer id column read back as text.
     */
    private String mFixedDeposit, mDate, mBank, mRateOfInterest, mTenure, mUnitsOfMeasurement, mRemarks,mCommonId;
    /**
     * Defaults to 0 when never set, and that 0 is what addFixedDeposit stores if the caller skips
     * setBalance.
     */
    private int mBalance;

    public int getmBalance() {
        return mBalance;
    }

    public String getmBank() {
        return mBank;
    }

    public String getmCommonId() {
        return mCommonId;
    }

    public String getmDate() {
        return mDate;
    }

    public String getmFixedDeposit() {
        return mFixedDeposit;
    }

    public String getmRateOfInterest() {
        return mRateOfInterest;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public String getmTenure() {
        return mTenure;
    }

    public String getmUnitsOfMeasurement() {
        return mUnitsOfMeasurement;
    }

    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    public void setmBank(String mBank) {
        this.mBank = mBank;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmFixedDeposit(String mFixedDeposit) {
        this.mFixedDeposit = mFixedDeposit;
    }

    public void setmRateOfInterest(String mRateOfInterest) {
        this.mRateOfInterest = mRateOfInterest;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmTenure(String mTenure) {
        this.mTenure = mTenure;
    }

    public void setmUnitsOfMeasurement(String mUnitsOfMeasurement) {
        this.mUnitsOfMeasurement = mUnitsOfMeasurement;
    }
}
