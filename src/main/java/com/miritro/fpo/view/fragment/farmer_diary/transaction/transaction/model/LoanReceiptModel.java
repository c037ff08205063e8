/*
 * Holds one loan receipt entry as plain mutable fields. The constructor fills all eleven at once,
 * and each field then has a getter that returns it and a setter that replaces it, with no checks,
 * conversion or derived values. Only the loan amount and mRightImage are ints; every other value,
 * including the tenure and interest figures, is kept as the text it was given, so any parsing or
 * arithmetic belongs to the caller.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class LoanReceiptModel {
    private String mReceipt_Date;
    private String mReceipt_Source;
    private String mReceipt_FinancierName ;
    /**
     * A whole-number amount: as an int it has no fractional part and tops out at 2,147,483,647.
     */
    private int mReceipt_FinancierLoan ;
    private String mReceipt_FinancierTenure;
    /**
     * The rate is kept as a String, so a value such as "12.5" is stored and returned exactly as
     * given and is never checked to be numeric.
     */
    private String mReceipt_FinancierRateInterest;
    private String mReceipt_Unitmeasurement;
    private String mReceipt_ActualInterest;
    private String mReceipt_Security;
    private String mReceipt_Remarks;
    /**
     * An int supplied by the caller and returned unchanged; nothing in this class reads or
     * interprets it.
     */
    private int mRightImage;

    /**
     * Arguments are assigned by position, so callers must match this exact order. Swapping two
     * String arguments, such as tenure and rate, compiles without error but stores each value in
     * the other's field. Null Strings are accepted and kept as null.
     */
    public LoanReceiptModel(String mReceipt_Date, String mReceipt_Source, String mReceipt_FinancierName, int mReceipt_FinancierLoan, String mReceipt_FinancierTenure, String mReceipt_FinancierRateInterest, String mReceipt_Unitmeasurement, String mReceipt_ActualInterest, String mReceipt_Security, String mReceipt_Remarks, int mRightImage) {
        this.mReceipt_Date = mReceipt_Date;
        this.mReceipt_Source = mReceipt_Source;
        this.mReceipt_FinancierName = mReceipt_FinancierName;
        this.mReceipt_FinancierLoan = mReceipt_FinancierLoan;
        this.mReceipt_FinancierTenure = mReceipt_FinancierTenure;
        this.mReceipt_FinancierRateInterest = mReceipt_FinancierRateInterest;
        this.mReceipt_Unitmeasurement = mReceipt_Unitmeasurement;
        this.mReceipt_ActualInterest = mReceipt_ActualInterest;
        this.mReceipt_Security = mReceipt_Security;
        this.mReceipt_Remarks = mReceipt_Remarks;
        this.mRightImage = mRightImage;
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

    public int getmRightImage() {
        return mRightImage;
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

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }
}
