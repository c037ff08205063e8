/*
 * Carries one income entry into and out of IncomeDatabase: addIncomes and updateIncomeEntry read
 * its getters into columns, and the read methods fill it through its setters. The text fields
 * start null and mIncome starts at 0, and none of them is validated here.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income;

import java.io.Serializable;

public class IncomeTransactionDto  implements Serializable {

    private String mId;
    private String mIncomeDate,mSourceOfIncome,mSelectCrop,mSaleTo,mNameOfFPO,mIncomeCategory,mName,mRemarks,mCommonId;
    /**
     * A whole number, to match the INTEGER amount column, so it cannot hold a fraction.
     */
    private int mIncome;

    /**
     * The row id kept as text. Only getAllData, getDailyIncome and getWeeklyData set it, while
     * deleteRow, updateIncomeEntry and getAllCommonData take an int id, so callers must parse it
     * first.
     */
    public String getmCommonId() {
        return mCommonId;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public String getmIncomeDate() {
        return mIncomeDate;
    }

    public void setmIncomeDate(String mIncomeDate) {
        this.mIncomeDate = mIncomeDate;
    }

    public String getmSourceOfIncome() {
        return mSourceOfIncome;
    }

    public void setmSourceOfIncome(String mSourceOfIncome) {
        this.mSourceOfIncome = mSourceOfIncome;
    }

    public String getmSelectCrop() {
        return mSelectCrop;
    }

    public void setmSelectCrop(String mSelectCrop) {
        this.mSelectCrop = mSelectCrop;
    }

    public String getmSaleTo() {
        return mSaleTo;
    }

    public void setmSaleTo(String mSaleTo) {
        this.mSaleTo = mSaleTo;
    }

    public String getmNameOfFPO() {
        return mNameOfFPO;
    }

    public void setmNameOfFPO(String mNameOfFPO) {
        this.mNameOfFPO = mNameOfFPO;
    }

    public String getmIncomeCategory() {
        return mIncomeCategory;
    }

    public void setmIncomeCategory(String mIncomeCategory) {
        this.mIncomeCategory = mIncomeCategory;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public int getmIncome() {
        return mIncome;
    }

    public void setmIncome(int mIncome) {
        this.mIncome = mIncome;
    }
}
