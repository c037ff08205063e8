/*
 * Holds one income entry as a plain mutable bean with ten fields: eight Strings and two ints
 * (mIncome and mRightImage). The constructor copies every argument into its field, and each getter
 * and setter reads or writes one field directly, with no validation or derived values.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class IncomeModel {

    /**
     * The date is free text, with no format check here, so parsing is up to the caller before any
     * comparison.
     */
    private String mIncomeDate;
    private String mSourceOfIncome;
    private String mSelectCrop;
    private String mSaleTo;
    private String mNameOfFPO;
    private String mIncomeCategory;
    private String mName;
    /**
     * The income amount is an int, so it holds whole units only and is limited to the int range.
     * Every other descriptive field is text.
     */
    private int mIncome;
    private String mRemarks;
    private int mRightImage;

    /**
     * Parameter order is date, source, crop, sale-to, FPO name, category, name, amount, remarks,
     * image. The first seven are all Strings, so a misplaced argument compiles and lands in the
     * wrong field. Nulls are stored as given.
     */
    public IncomeModel(String mIncomeDate, String mSourceOfIncome, String mSelectCrop, String mSaleTo, String mNameOfFPO, String mIncomeCategory, String mName, int mIncome, String mRemarks, int mRightImage) {
        this.mIncomeDate = mIncomeDate;
        this.mSourceOfIncome = mSourceOfIncome;
        this.mSelectCrop = mSelectCrop;
        this.mSaleTo = mSaleTo;
        this.mNameOfFPO = mNameOfFPO;
        this.mIncomeCategory = mIncomeCategory;
        this.mName = mName;
        this.mIncome = mIncome;
        this.mRemarks = mRemarks;
        this.mRightImage = mRightImage;
    }

    public int getmIncome() {
        return mIncome;
    }

    public String getmIncomeCategory() {
        return mIncomeCategory;
    }

    public String getmIncomeDate() {
        return mIncomeDate;
    }

    public String getmName() {
        return mName;
    }

    public String getmNameOfFPO() {
        return mNameOfFPO;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public int getmRightImage() {
        return mRightImage;
    }

    public String getmSaleTo() {
        return mSaleTo;
    }

    public String getmSelectCrop() {
        return mSelectCrop;
    }

    public String getmSourceOfIncome() {
        return mSourceOfIncome;
    }

    /**
     * Setters replace the stored value without checks, so a zero or negative amount is accepted.
     */
    public void setmIncome(int mIncome) {
        this.mIncome = mIncome;
    }

    public void setmIncomeCategory(String mIncomeCategory) {
        this.mIncomeCategory = mIncomeCategory;
    }

    public void setmIncomeDate(String mIncomeDate) {
        this.mIncomeDate = mIncomeDate;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmNameOfFPO(String mNameOfFPO) {
        this.mNameOfFPO = mNameOfFPO;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }

    public void setmSaleTo(String mSaleTo) {
        this.mSaleTo = mSaleTo;
    }

    public void setmSelectCrop(String mSelectCrop) {
        this.mSelectCrop = mSelectCrop;
    }

    public void setmSourceOfIncome(String mSourceOfIncome) {
        this.mSourceOfIncome = mSourceOfIncome;
    }
}
