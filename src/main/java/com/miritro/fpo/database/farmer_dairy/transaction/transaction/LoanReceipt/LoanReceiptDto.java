/*
 * Carries one loan receipt row between LoanReceiptDatabase and its callers: the database reads
 * fill it from cursor columns, and addReceipt and updateLoanReceiptEntry copy its fields into
 * ContentValues. It is a plain holder with paired getters and setters and no checks, so any field
 * may be null except the loan amount, which defaults to 0. Serializable lets an instance be
 * written with Java object serialization.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt;

import java.io.Serializable;

public class LoanReceiptDto implements Serializable {
    private String mReceiptId;
    /**
     * Table id as text. getAllLoanReceipt and getDailyLoanReceipt fill it, but
     * getAllCommonReceiptData and getWeeklyData do not. It is never written back, since inserts
     * take the id from CommonTable.lastId.
     */
    private String mCommonId;
    /**
     * Stored as text. getDailyLoanReceipt matches it exactly and getWeeklyData passes it through
     * SQLite DATE(), so its format decides which queries find the row.
     */
    private String mReceipt_Date;
    private String mReceipt_Source;
    private String mReceipt_FinancierName;
    /**
     * The only numeric field. It maps to the INTEGER financierloan column, is summed by
     * getCommonReports, and is stored as 0 when never set.
     */
    private int mReceipt_FinancierLoan;
    /**
     * Tenure, rate, unit and interest values are kept as free text and written to TEXT columns as
     * they are, so nothing here ensures they are numeric.
     */
    private String mReceipt_FinancierTenure;
    private String mReceipt_FinancierRateInterest;
    private String mReceipt_Unitmeasurement;
    private String mReceipt_ActualInterest;
    private String mReceipt_Security;
    private String mReceipt_Remarks;

    public String getmCommonId() {
        return mCommonId;
    }

    public String getmReceiptId() {
        return mReceiptId;
    }

    public String getmReceipt_ActualInterest() {
        return mReceipt_ActualInterest;
    }

    public String getmReceipt_Date() {
        return mReceipt_Date;
    }

    public int getmReceipt_FinancierLoan() {
        return mReceipt_FinancierLoan;
    }

    public String getmReceipt_FinancierName() {
        return mReceipt_FinancierName;
    }

    public String getmReceipt_FinancierRateInterest() {
        return mReceipt_FinancierRateInterest;
    }

    public String getmReceipt_FinancierTenure() {
        return mReceipt_FinancierTenure;
    }

    public String getmReceipt_Remarks() {
        return mReceipt_Remarks;
    }

    public String getmReceipt_Security() {
        return mReceipt_Security;
    }

    public String getmReceipt_Source() {
        return mReceipt_Source;
    }

    public String getmReceipt_Unitmeasurement() {
        return mReceipt_Unitmeasurement;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmReceiptId(String mReceiptId) {
        this.mReceiptId = mReceiptId;
    }

    public void setmReceipt_ActualInterest(String mReceipt_ActualInterest) {
        this.mReceipt_ActualInterest = mReceipt_ActualInterest;
    }

    public void setmReceipt_Date(String mReceipt_Date) {
        this.mReceipt_Date = mReceipt_Date;
    }

    public void setmReceipt_FinancierLoan(int mReceipt_FinancierLoan) {
        this.mReceipt_FinancierLoan = mReceipt_FinancierLoan;
    }

    public void setmReceipt_FinancierName(String mReceipt_FinancierName) {
        this.mReceipt_FinancierName = mReceipt_FinancierName;
    }

    public void setmReceipt_FinancierRateInterest(String mReceipt_FinancierRateInterest) {
        this.mReceipt_FinancierRateInterest = mReceipt_FinancierRateInterest;
    }

    public void setmReceipt_FinancierTenure(String mReceipt_FinancierTenure) {
        this.mReceipt_FinancierTenure = mReceipt_FinancierTenure;
    }

    public void setmReceipt_Remarks(String mReceipt_Remarks) {
        this.mReceipt_Remarks = mReceipt_Remarks;
    }

    public void setmReceipt_Security(String mReceipt_Security) {
        this.mReceipt_Security = mReceipt_Security;
    }

    public void setmReceipt_Source(String mReceipt_Source) {
        this.mReceipt_Source = mReceipt_Source;
    }

    public void setmReceipt_Unitmeasurement(String mReceipt_Unitmeasurement) {
        this.mReceipt_Unitmeasurement = mReceipt_Unitmeasurement;
    }
}
