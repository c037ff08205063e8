/*
 * Holds one withdrawal entry as a plain mutable bean with eight fields: six Strings and two ints
 * (mWithdrawBalance and mRightImage). The constructor sets every field, and getters and setters
 * pass values through unchanged.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class FixedWithdrawModel {

    private String mWithdrawDate;
    private String mWithdrawBankName;
    /**
     * The withdrawn amount, interest and total are Strings. The class never adds them, so a total
     * such as "1100" for a withdrawal of "1000" and interest of "100" holds only if the caller
     * stores it that way.
     */
    private String mWithdraw;
    private String mWithdrawInterest;
    private String mWithdrawTotal;

    /**
     * The balance after withdrawal is an int that is set directly and not derived from the text
     * amounts above.
     */
    private int mWithdrawBalance;
    private String mWithdrawremarks;
    private int mRightImage;

    /**
     * Arguments map in order: date, bank name, withdraw, interest, total, balance, remarks, image.
     * The five leading Strings can be swapped without any compile error.
     */
    public FixedWithdrawModel(String mWithdrawDate, String mWithdrawBankName, String mWithdraw, String mWithdrawInterest, String mWithdrawTotal, int mWithdrawBalance, String mWithdrawremarks, int mRightImage) {
        this.mWithdrawDate = mWithdrawDate;
        this.mWithdrawBankName = mWithdrawBankName;
        this.mWithdraw = mWithdraw;
        this.mWithdrawInterest = mWithdrawInterest;
        this.mWithdrawTotal = mWithdrawTotal;
        this.mWithdrawBalance = mWithdrawBalance;
        this.mWithdrawremarks = mWithdrawremarks;
        this.mRightImage = mRightImage;
    }

    public int getmRightImage() {
        return mRightImage;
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

    public String getmWithdrawInterest() {
        return mWithdrawInterest;
    }

    public String getmWithdrawTotal() {
        return mWithdrawTotal;
    }

    public String getmWithdrawremarks() {
        return mWithdrawremarks;
    }

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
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

    public void setmWithdrawInterest(String mWithdrawInterest) {
        this.mWithdrawInterest = mWithdrawInterest;
    }

    /**
     * Changing the total leaves mWithdraw and mWithdrawInterest as they were, so the three can
     * drift apart.
     */
    public void setmWithdrawTotal(String mWithdrawTotal) {
        this.mWithdrawTotal = mWithdrawTotal;
    }

    public void setmWithdrawremarks(String mWithdrawremarks) {
        this.mWithdrawremarks = mWithdrawremarks;
    }
}
