/*
 * Holds the parsed reply of a transaction listing call: Gson fills eight lists, one per kind of
 * record (fixed deposits, fixed deposit withdrawals, expenses, income, loan issues, loan receipts,
 * loan repayments and loan returns), plus a status string and a message. Each field is bound to
 * its JSON key by @SerializedName, so a key absent from the reply leaves that list or string null
 * rather than empty. Getters and setters pass the list objects straight through without copying,
 * so edits made through a list obtained from a getter change this instance's data.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseTransaction {
    @SerializedName("fixedDeposit_list")
    @Expose
    private ArrayList<FixedDepositResponse> mFixedDepositResponses;

    @SerializedName("fixedDepositWithdraw_list")
    @Expose
    private ArrayList<FixedWithdrawResponse> mFixedWithdrawResponses;

    @SerializedName("expense_list")
    @Expose
    private ArrayList<ExpenseResponse> mExpenseResponses;

    @SerializedName("income_list")
    @Expose
    private ArrayList<IncomeResponse> mIncomeResponses;

    /**
     * When reading, Gson accepts either "loanIssue_ist" or "loanIssue_list" for this list, but
     * when writing it emits only "loanIssue_ist". If one reply holds both keys, the one that comes
     * later in the JSON is the one kept.
     */
    @SerializedName(value = "loanIssue_ist", alternate = {"loanIssue_list"})
    @Expose
    private ArrayList<LoanIssueResponse> mLoanIssueResponses;

    @SerializedName("loanReceipt_list")
    @Expose
    private ArrayList<LoanReceiptResponse> mLoanReceiptResponses;

    @SerializedName("loanRepayment_list")
    @Expose
    private ArrayList<LoanRepaymentResponse> mLoanRepaymentResponses;

    @SerializedName("loanReturn_list")
    @Expose
    private ArrayList<LoanReturnResponse> mLoanReturnResponses;


    /**
     * The status arrives as a string, not a number, so callers compare it as text; a missing key
     * leaves it null.
     */
    @SerializedName("status")
    @Expose
    private String _status_code;

    @SerializedName("message")
    @Expose
    private String _Message;

    /**
     * Returns the stored list itself, or null when the reply had no "expense_list" key, so callers
     * check for null before iterating.
     */
    public ArrayList<ExpenseResponse> getExpenseResponses() {
        return mExpenseResponses;
    }

    public ArrayList<FixedDepositResponse> getFixedDepositResponses() {
        return mFixedDepositResponses;
    }

    public ArrayList<FixedWithdrawResponse> getFixedWithdrawResponses() {
        return mFixedWithdrawResponses;
    }

    public ArrayList<IncomeResponse> getIncomeResponses() {
        return mIncomeResponses;
    }

    public ArrayList<LoanIssueResponse> getLoanIssueResponses() {
        return mLoanIssueResponses;
    }

    public ArrayList<LoanReceiptResponse> getLoanReceiptResponses() {
        return mLoanReceiptResponses;
    }

    public ArrayList<LoanRepaymentResponse> getLoanRepaymentResponses() {
        return mLoanRepaymentResponses;
    }

    public ArrayList<LoanReturnResponse> getLoanReturnResponses() {
        return mLoanReturnResponses;
    }

    public String get_Message() {
        return _Message;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setExpenseResponses(ArrayList<ExpenseResponse> expenseResponses) {
        mExpenseResponses = expenseResponses;
    }

    public void setFixedDepositResponses(ArrayList<FixedDepositResponse> fixedDepositResponses) {
        mFixedDepositResponses = fixedDepositResponses;
    }

    public void setFixedWithdrawResponses(ArrayList<FixedWithdrawResponse> fixedWithdrawResponses) {
        mFixedWithdrawResponses = fixedWithdrawResponses;
    }

    public void setIncomeResponses(ArrayList<IncomeResponse> incomeResponses) {
        mIncomeResponses = incomeResponses;
    }

    public void setLoanIssueResponses(ArrayList<LoanIssueResponse> loanIssueResponses) {
        mLoanIssueResponses = loanIssueResponses;
    }

    public void setLoanReceiptResponses(ArrayList<LoanReceiptResponse> loanReceiptResponses) {
        mLoanReceiptResponses = loanReceiptResponses;
    }

    public void setLoanRepaymentResponses(ArrayList<LoanRepaymentResponse> loanRepaymentResponses) {
        mLoanRepaymentResponses = loanRepaymentResponses;
    }

    public void setLoanReturnResponses(ArrayList<LoanReturnResponse> loanReturnResponses) {
        mLoanReturnResponses = loanReturnResponses;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
