/*
 * Contract through which a view hands loan-issue form input to its presenter for validation.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Presenter;

public interface ILoanIssuePresenter {
    void onLoanIssue(String nameOfBorrower, String loan, String rateOfInterest, String tenure, int balance, String remarks);
}
