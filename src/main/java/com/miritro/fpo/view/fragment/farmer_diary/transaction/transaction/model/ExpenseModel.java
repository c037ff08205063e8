/*
 * Holds one expense entry as a plain mutable bean with nine fields: seven Strings and two ints
 * (mExpense and mRightImage). The constructor fills every field, and each getter and setter reads
 * or writes one field directly, with no checks or conversion.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class ExpenseModel {

    /**
     * Kept as text, so no date format is enforced here. Sorting or date arithmetic needs the
     * caller to parse it first.
     */
    private String mExpenseDate;
    private String mSourceOfExpense;
    private String mSelectCrop;
    private String mAreaOfExpense;
    private String mTypesOfExpense;
    private String mName;
    /**
     * The only numeric amount in this class is held as an int, so it carries whole units only and
     * is bounded by Integer.MAX_VALUE.
     */
    private int mExpense;
    private String mRemarks;
    private int mRightImage;

    /**
     * Arguments are assigned in declaration order: date, source, crop, area, types, name, amount,
     * remarks, image. Swapping two String arguments still compiles and silently stores them in the
     * wrong fields. Nulls are stored as given.
     */
    public ExpenseModel(String mExpenseDate, String mSourceOfExpense, String mSelectCrop, String mAreaOfExpense, String mTypesOfExpense, String mName,int mExpense, String mRemarks, int mRightImage) {
        this.mExpenseDate = mExpenseDate;
        this.mSourceOfExpense = mSourceOfExpense;
        this.mSelectCrop = mSelectCrop;
        this.mAreaOfExpense = mAreaOfExpense;
        this.mTypesOfExpense = mTypesOfExpense;
        this.mName = mName;
        this.mExpense = mExpense;
        this.mRemarks = mRemarks;
        this.mRightImage = mRightImage;
    }

    public String getmAreaOfExpense() {
        return mAreaOfExpense;
    }

    public int getmExpense() {
        return mExpense;
    }

    public String getmExpenseDate() {
        return mExpenseDate;
    }

    public String getmName() {
        return mName;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public int getmRightImage() {
        return mRightImage;
    }

    public String getmSelectCrop() {
        return mSelectCrop;
    }

    public String getmSourceOfExpense() {
        return mSourceOfExpense;
    }

    public String getmTypesOfExpense() {
        return mTypesOfExpense;
    }

    /**
     * Setters overwrite without validation, so an empty or null value replaces the old one as is.
     */
    public void setmAreaOfExpense(String mAreaOfExpense) {
        this.mAreaOfExpense = mAreaOfExpense;
    }

    public void setmExpense(int mExpense) {
        this.mExpense = mExpense;
    }

    public void setmExpenseDate(String mExpenseDate) {
        this.mExpenseDate = mExpenseDate;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }

    public void setmSelectCrop(String mSelectCrop) {
        this.mSelectCrop = mSelectCrop;
    }

    public void setmSourceOfExpense(String mSourceOfExpense) {
        this.mSourceOfExpense = mSourceOfExpense;
    }

    public void setmTypesOfExpense(String mTypesOfExpense) {
        this.mTypesOfExpense = mTypesOfExpense;
    }
}
