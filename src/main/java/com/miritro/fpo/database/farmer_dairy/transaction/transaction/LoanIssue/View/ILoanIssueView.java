/*
 * Callbacks through which the presenter reports a failed or successful loan issue.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.View;

public interface ILoanIssueView {
    void onLoanIssueFailed(String failureMsg);

    void onLoanIssueSuccess(String message);
}
