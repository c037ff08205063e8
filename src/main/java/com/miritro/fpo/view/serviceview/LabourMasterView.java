/*
 * View callbacks: progress toggles and response handlers for village, bank name and branch name
 * lookups.
 */
package com.miritro.fpo.view.serviceview;

public interface LabourMasterView {


    void showProgress();

    void hideProgress();

   public void updateData_Village(String response);
    public void updateData_BankName(String response);
    public void updateData_BranchName(String response);
}
