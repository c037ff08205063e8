/*
 * Carries one fixed-withdrawal record between FixedWithdrawDatabase and its callers, through plain
 * getters and setters. Amounts are kept as text, except the balance, which is an int. It
 * implements Serializable, so instances can be written with Java serialization.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw;

import java.io.Serializable;

public class FixedWithdrawDto implements Serializable {

    /**
     * Holds the table's id column read back as text, even though the column is stored as INTEGER.
     */
    private String mCommonId;
    private String mWithdrawDate;
    private String mWithdrawBankName;
    private String mWithdraw;
    private String mWithdrawInterest;
    private String mWithdrawTotal;
    /**
     * The only numeric amount, because it maps to the INTEGER balance column that getCommonReports
     * sums.
     */
    private int mWithdrawBalance;
    private String mWithdrawremarks;
    /**
     * Is neither read nor written by FixedWithdrawDatabase; the table's id column maps to
     * mCommonId instead.
     */
    private int mWithdrawId;

    public String getmCommonId() {
        return mCommonId;
    }

    public String getmWithdraw() {
        return mWithdraw;
    }

    public int getmWithdrawBalance() {
        return mWithdrawBalance;
    }

    public String getmWithdrawBankName() {
        return mWithdrawBankName;
    }

    public String getmWithdrawDate() {
        return mWithdrawDate;
    }

    public int getmWithdrawId() {
        return mWithdrawId;
    }

    public String getmWithdrawInterest() {
        return mWithdrawInterest;
    }

    public String getmWithdrawTotal() {
        return mWithdrawTotal;
    }

    public String getmWithdrawremarks() {
        return mWithdrawremarks;
    }

    public void setmCommonId(String mCommonId) {

        this.mCommonId = mCommonId;
    }

    public void setmWithdraw(String mWithdraw) {
        this.mWithdraw = mWithdraw;
    }

    public void setmWithdrawBalance(int mWithdrawBalance) {

        this.mWithdrawBalance = mWithdrawBalance;
    }

    public void setmWithdrawBankName(String mWithdrawBankName) {
        this.mWithdrawBankName = mWithdrawBankName;
    }

    public void setmWithdrawDate(String mWithdrawDate) {

        this.mWithdrawDate = mWithdrawDate;
    }

    public void setmWithdrawId(int mWithdrawId) {
        this.mWithdrawId = mWithdrawId;
    }

    public void setmWithdrawInterest(String mWithdrawInterest) {
        this.mWithdrawInterest = mWithdrawInterest;
    }

    public void setmWithdrawTotal(String mWithdrawTotal) {
        this.mWithdrawTotal = mWithdrawTotal;
    }

    public void setmWithdrawremarks(String mWithdrawremarks) {
        this.mWithdrawremarks = mWithdrawremarks;
    }
}
