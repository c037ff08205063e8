/*
 * Carries one expense entry between ExpenceDatabase and its callers, with text fields for date,
 * source, crop, area, type, name and remarks and an integer amount. mCommonId is a String because
 * ExpenceDatabase reads the id column with getString. Writes take the id from CommonTable or from
 * a method argument instead of this field.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence;

import java.io.Serializable;

public class ExpenceTransactionDto  implements Serializable{

    public String getmExpenceDate() {
        return mExpenceDate;
    }

    public String getmSourceOfExpence() {
        return mSourceOfExpence;
    }

    public String getmSelectCrop() {
        return mSelectCrop;
    }

    public String getmAreaOfExpence() {
        return mAreaOfExpence;
    }

    public String getmTypesOfExpence() {
        return mTypesOfExpence;
    }

    public String getmName() {
        return mName;
    }

    public int getmExpence() {
        return mExpence;
    }

    public String getmRemarks() {
        return mRemarks;
    }
    /**
     * Null for DTOs from getAllCommonExpenceData, which does not set it.
     */
    public String getmCommonId() {
        return mCommonId;
    }

    public String getmSaleTo() {
        return mSaleTo;
    }

    public void setmExpenceDate(String mExpenceDate) {
        this.mExpenceDate = mExpenceDate;
    }

    public void setmSourceOfExpence(String mSourceOfExpence) {
        this.mSourceOfExpence = mSourceOfExpence;
    }

    public void setmSelectCrop(String mSelectCrop) {
        this.mSelectCrop = mSelectCrop;
    }

    public void setmAreaOfExpence(String mAreaOfExpence) {
        this.mAreaOfExpence = mAreaOfExpence;
    }

    public void setmTypesOfExpence(String mTypesOfExpence) {
        this.mTypesOfExpence = mTypesOfExpence;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmExpence(int mExpence) {
        this.mExpence = mExpence;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmSaleTo(String mSaleTo) {
        this.mSaleTo = mSaleTo;
    }

    private String mExpenceDate;
    private String mSourceOfExpence;
    private String mSelectCrop;
    private String mAreaOfExpence;
    private String mTypesOfExpence;
    private String mName;
    /**
     * Amount stored in the trans_expence column and summed by getCommonReports.
     */
    private int mExpence;
    private String mRemarks;
    private String mCommonId;
    /**
     * Has no column in the expence table; ExpenceDatabase never reads or writes it.
     */
    private String mSaleTo;
}
