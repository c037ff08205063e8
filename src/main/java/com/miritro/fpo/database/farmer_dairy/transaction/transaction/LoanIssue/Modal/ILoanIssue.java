/*
 * Read access to a loan issue record's fields, plus ValidateLoanIssue, which LoanIssueDto
 * implements as an int-coded field check.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal;

public interface ILoanIssue {

    public int ValidateLoanIssue();

    public int getBalance();

    public String getRemarks();

    public String getNameofBorrower();

    public String getTunure();

    public String getLoan();

    public String getRateOfInterest();

}
