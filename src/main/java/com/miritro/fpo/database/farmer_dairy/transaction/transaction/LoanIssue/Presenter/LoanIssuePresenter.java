/*
 * Turns raw loan-issue form input into a LoanIssueDto, asks that object for a validation code, and
 * reports the outcome to the view as either a failure message or a success message.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Presenter;

import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.View.ILoanIssueView;

public class LoanIssuePresenter implements ILoanIssuePresenter {

    /**
     * The view receives exactly one callback for each onLoanIssue call, because every branch below
     * ends in a single view call.
     */
    private ILoanIssueView iLoanIssueView;

    public LoanIssuePresenter(ILoanIssueView iLoanIssueView) {
        this.iLoanIssueView = iLoanIssueView;
    }

    @Override
    public void onLoanIssue(String nameOfBorrower, String loan, String rateOfInterest,
                            String tenure, int balance, String remarks) {

        // A fresh DTO is built on each call and used only for validation here; nothing is saved or
        // passed on.
        LoanIssueDto loanReceiptModel = new LoanIssueDto();
        loanReceiptModel.setmNameOfBorrower(nameOfBorrower);
        loanReceiptModel.setmLoan(loan);
        loanReceiptModel.setmRateOfInterest(rateOfInterest);
        loanReceiptModel.setmTenure(tenure);
        loanReceiptModel.setmBalance(balance);
        loanReceiptModel.setmRemarks(remarks);

        // Codes 0-5 name the first empty field; any other code means the input is valid
        int validationCode = loanReceiptModel.ValidateLoanIssue();
        // Branches are checked in order and the first match wins, so the view gets one message
        // naming one field; for example, code 2 yields the rate-of-interest message even if later
        // fields are also empty.
        if (validationCode == 0) {
            iLoanIssueView.onLoanIssueFailed("Name should not be Empty");
        } else if (validationCode == 1) {
            iLoanIssueView.onLoanIssueFailed("Loan should not be Empty");
        } else if (validationCode == 2) {
            iLoanIssueView.onLoanIssueFailed("Rate of Interest shoud not be empty");
        } else if (validationCode == 3) {
            iLoanIssueView.onLoanIssueFailed("Tenure shoud not be empty");
        } else if (validationCode == 4) {
            iLoanIssueView.onLoanIssueFailed("Balance should not be empty");
        } else if (validationCode == 5) {
            iLoanIssueView.onLoanIssueFailed("Remarks should not be empty");
        } else {
            iLoanIssueView.onLoanIssueSuccess("Loan Issued");
        }
    }
}
