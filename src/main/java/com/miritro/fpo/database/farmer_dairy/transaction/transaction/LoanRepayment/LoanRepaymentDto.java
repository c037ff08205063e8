/*
 * Serializable holder for one loan repayment row. LoanRepaymentDatabase readers fill it field by
 * field, and its insert and update methods read it back. Principal, interest and total are kept as
 * text and only the balance as an int, matching the column types of the table.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment;

import java.io.Serializable;

public class LoanRepaymentDto implements Serializable{
	


	private String mRepayment_Date;
	private String mRepayment_FinancierName;
	private String mRepayment_Principal;
	private String mRepayment_Interest;
	private String mRepayment_Total;
	/**
	 * An int to match the INTEGER column. It stays 0 when never set.
	 */
	private int mRepayment_Balance;
	/**
	 * Neither written nor read by LoanRepaymentDatabase.
	 */
	private String mRepaymentId;
	/**
	 * Holds the row's id column as text. getAllRepayment, getDailyRepayment and getWeeklyData set
	 * it, but getAllCommonRepaymentData does not.
	 */
	private String mCommonId;
	
	public String getmCommonId() {
		return mCommonId;
	}
	
	
	
	public void setmCommonId(String value) {
		 mCommonId = value;
	}



	public String getmRepaymentId() {
		return mRepaymentId;
	}



	public void setmRepaymentId(String value) {
		this.mRepaymentId = value;
	}



	public int getmRepayment_Balance() {
		return mRepayment_Balance;
	}

	public void setmRepayment_Balance(int value) {
		this.mRepayment_Balance = value;
	}

	public String getmRepayment_Date() {
		return mRepayment_Date;
	}

	public void setmRepayment_Date(String mRepayment_Date) {
		this.mRepayment_Date = mRepayment_Date;
	}

	public String getmRepayment_FinancierName() {
		return mRepayment_FinancierName;
	}

	public void setmRepayment_FinancierName(String mRepayment_FinancierName) {
		this.mRepayment_FinancierName = mRepayment_FinancierName;
	}

	public String getmRepayment_Principal() {
		return mRepayment_Principal;
	}

	public void setmRepayment_Principal(String mRepayment_Principal) {
		this.mRepayment_Principal = mRepayment_Principal;
	}

	public String getmRepayment_Interest() {
		return mRepayment_Interest;
	}

	public void setmRepayment_Interest(String mRepayment_Interest) {
		this.mRepayment_Interest = mRepayment_Interest;
	}

	public String getmRepayment_Total() {
		return mRepayment_Total;
	}

	public void setmRepayment_Total(String mRepayment_Total) {
		this.mRepayment_Total = mRepayment_Total;
	} 
}
