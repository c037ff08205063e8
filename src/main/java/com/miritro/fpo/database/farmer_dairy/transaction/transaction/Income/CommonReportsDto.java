/*
 * Holds one report row as a date string, a whole-number amount and a type string.
 * IncomeDatabase.getCommonReports fills it with the summed income, the date it chose and the value
 * of the flag column.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income;

import java.io.Serializable;

public class CommonReportsDto implements Serializable {


    String date;
    int amount;
    String type;

    public int getmAmount() {
        return amount;
    }

    public String getmDate() {
        return date;
    }

    public String getmType() {
        return type;
    }

    public void setmAmount(int amount) {
        this.amount = amount;
    }

    public void setmDate(String date) {
        this.date = date;
    }

    public void setmType(String type) {
        this.type = type;
    }

}
