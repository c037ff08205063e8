/*
 * View callbacks: progress toggles plus one response-string handler each for fetching, adding and
 * updating a bank account.
 */
package com.miritro.fpo.view.serviceview;

public interface BankInfoView {


    void showProgress();

    void hideProgress();

    public void updateData_GetbankAccount(String response);
    public void updateData_AddBankAccount(String response);
    public void updateData_UpdateBankAccount(String response);


}
