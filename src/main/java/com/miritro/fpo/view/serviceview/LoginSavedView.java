/*
 * View callbacks: progress toggles and one handler for the FPO login response string.
 */
package com.miritro.fpo.view.serviceview;

public interface LoginSavedView {


    void showProgress();

    void hideProgress();

    public void updateData_FpoLogin(String response);

}
