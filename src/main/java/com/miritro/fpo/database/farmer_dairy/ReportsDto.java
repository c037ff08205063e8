/*
 * Serializable value holder for a named report entry with a date string and an integer amount; its
 * m-prefixed getters and setters map onto the fields name, date and amount.
 */
package com.miritro.fpo.database.farmer_dairy;

import java.io.Serializable;

public class ReportsDto implements Serializable {
    /**
     * The fields are package-private, so classes in this package can also read them directly.
     */
    String name;
    String date;
    int amount;

    public int getmAmount() {
        return amount;
    }

    public String getmDate() {
        return date;
    }

    public String getmName() {
        return name;
    }

    public void setmAmount(int mAmount) {
        this.amount = mAmount;
    }

    public void setmDate(String mDate) {
        this.date = mDate;
    }

    public void setmName(String mName) {
        this.name = mName;
    }
}
