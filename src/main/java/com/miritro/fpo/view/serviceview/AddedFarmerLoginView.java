/*
 * View callbacks: progress toggles plus one handler for the added-farmer login response string.
 */
package com.miritro.fpo.view.serviceview;

public interface AddedFarmerLoginView {


    void showProgress();

    void hideProgress();

    public void updateData_AddedFarmerLogin(String response);

}
