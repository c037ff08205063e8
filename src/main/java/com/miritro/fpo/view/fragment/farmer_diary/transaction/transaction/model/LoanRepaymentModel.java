/*
 * Carries one loan repayment row as mutable fields that the constructor sets together and that are
 * later read or replaced through plain getters and setters. Principal, interest and total stay as
 * Strings while the balance is an int. No method relates them to each other, so a total that
 * differs from principal plus interest is stored as given.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model;

public class LoanRepaymentModel {
    private String mRepayment_Date;
    private String mRepayment_FinancierName;
    private String mRepayment_Principal;
    private String mRepayment_Interest;
    /**
     * This is not computed from principal and interest. For principal "1000" and interest "50",
     * whatever total the caller passes, even "0", is what getmRepayment_Total returns.
     */
    private String mRepayment_Total;
    private int mRepayment_Balance;
    private int mRightImage;

    /**
     * The constructor is positional and the three amount Strings sit side by side, so their order
     * at the call site decides which field each one lands in.
     */
    public LoanRepaymentModel(String mRepayment_Date, String mRepayment_FinancierName, String mRepayment_Principal, String mRepayment_Interest, String mRepayment_Total, int mRepayment_Balance, int mRightImage) {
        this.mRepayment_Date = mRepayment_Date;
        this.mRepayment_FinancierName = mRepayment_FinancierName;
        this.mRepayment_Principal = mRepayment_Principal;
        this.mRepayment_Interest = mRepayment_Interest;
        this.mRepayment_Total = mRepayment_Total;
        this.mRepayment_Balance = mRepayment_Balance;
        this.mRightImage = mRightImage;
    }

    public int getmRepayment_Balance() {
        return mRepayment_Balance;
    }

    public String getmRepayment_Date() {
        return mRepayment_Date;
    }

    public String getmRepayment_FinancierName() {
        return mRepayment_FinancierName;
    }

    public String getmRepayment_Interest() {
        return mRepayment_Interest;
    }

    public String getmRepayment_Principal() {
        return mRepayment_Principal;
    }

    public String getmRepayment_Total() {
        return mRepayment_Total;
    }

    public int getmRightImage() {
        return mRightImage;
    }

    public void setmRepayment_Balance(int mRepayment_Balance) {
        this.mRepayment_Balance = mRepayment_Balance;
    }

    public void setmRepayment_Date(String mRepayment_Date) {
        this.mRepayment_Date = mRepayment_Date;
    }

    public void setmRepayment_FinancierName(String mRepayment_FinancierName) {
        this.mRepayment_FinancierName = mRepayment_FinancierName;
    }

    public void setmRepayment_Interest(String mRepayment_Interest) {
        this.mRepayment_Interest = mRepayment_Interest;
    }

    public void setmRepayment_Principal(String mRepayment_Principal) {
        this.mRepayment_Principal = mRepayment_Principal;
    }

    public void setmRepayment_Total(String mRepayment_Total) {
        this.mRepayment_Total = mRepayment_Total;
    }

    public void setmRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
    }
}
