package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income;

/**
 * One stored date read from a diary table. The getCommonReports() queries collect these so that
 * Utils.getMinDate can pick the earliest one.
 */
public class DateModel {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
