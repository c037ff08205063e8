/*
 * Holds one row of the common_farmer_transaction table as CommonTable writes and reads it: an id,
 * date text, name, integer amount and a type string. The class is Serializable and has only plain
 * getters and setters, with no checks on any value.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction;

import java.io.Serializable;

public class CommonDto implements Serializable {

    public int getmCommonAmount() {
        return mCommonAmount;
    }

    public String getmCommonDate() {
        return mCommonDate;
    }

    public int getmCommonId() {
        return mCommonId;
    }

    public String getmCommonName() {
        return mCommonName;
    }

    /**
     * CommonTable stores this value in the flag column, not in a column named type.
     */
    public String getmCommonType() {
        return mCommonType;
    }

    public void setmCommonAmount(int mCommonAmount) {
        this.mCommonAmount = mCommonAmount;
    }

    public void setmCommonDate(String mCommonDate) {
        this.mCommonDate = mCommonDate;
    }

    public void setmCommonId(int mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmCommonName(String mCommonName) {
        this.mCommonName = mCommonName;
    }

    public void setmCommonType(String mCommonType) {
        this.mCommonType = mCommonType;
    }

    private String mCommonDate;
    private String mCommonName;
    private int mCommonAmount;
    private int mCommonId;
    private String mCommonType;
}
