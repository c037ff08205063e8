/*
 * View callbacks: progress toggles plus separate handlers for the add-farmer and update-farmer
 * responses.
 */
package com.miritro.fpo.view.serviceview.WebRequestView;

public interface AddFarmerView {


    void showProgress();

    void hideProgress();

    public void updateAddFarmerData(String response);

    public void update_UpdateFarmerData(String response);

}
