/*
 * Holds one fixed-deposit record as a plain mutable bean with nine fields: seven Strings and two
 * ints (mBalance and mRightImage). Values pass through the constructor, getters and setters
 * unchanged, and nothing is computed from them.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class FixedDepositModel {

    private String mDate;
    private String mBank;
    /**
     * The deposit amount, rate and tenure are kept as Strings, so no arithmetic happens here. Any
     * interest or maturity calculation must parse these first and handle text that is not a
     * number.
     */
    private String mFixedDeposit;
    private String mRateOfInterest;
    private String mUnitsOfMeasurement;
    private String mTenure;
    /**
     * The balance is an int, stored as given rather than derived from the deposit, rate or tenure,
     * so callers must keep it consistent with those fields.
     */
    private int mBalance;
    private String mRemarks;
    private int mRightImage;

    /**
     * Parameter order is date, bank, deposit, rate, units, tenure, balance, remarks, image. Since
     * six of the first seven are Strings, a swapped argument compiles without error.
     */
    public FixedDepositModel(String mDate, String mBank, String mFixedDeposit, String mRateOfInterest, String mUnitsOfMeasurement, String mTenure, int mBalance, String mRemarks, int mRightImage) {
        this.mDate = mDate;
        this.mBank = mBank;
        this.mFixedDeposit = mFixedDeposit;
        this.mRateOfInterest = mRateOfInterest;
        this.mUnitsOfMeasurement = mUnitsOfMeasurement;
        this.mTenure = mTenure;
        this.mBalance = mBalance;
        this.mRemarks = mRemarks;
        this.mRightImage = mRightImage;
    }

    public int getmBalance() {
        return mBalance;
    }

    public String getmBank() {
        return mBank;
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

    public int getmRightImage() {
        return mRightImage;
    }

    public String getmTenure() {
        return mTenure;
    }

    public String getmUnitsOfMeasurement() {
        return mUnitsOfMeasurement;
    }

    /**
     * Updating the balance does not touch the deposit or rate fields, and the reverse holds as
     * well.
     */
    public void setmBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    public void setmBank(String mBank) {
        this.mBank = mBank;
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

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }

    public void setmTenure(String mTenure) {
        this.mTenure = mTenure;
    }

    public void setmUnitsOfMeasurement(String mUnitsOfMeasurement) {
        this.mUnitsOfMeasurement = mUnitsOfMeasurement;
    }
}
