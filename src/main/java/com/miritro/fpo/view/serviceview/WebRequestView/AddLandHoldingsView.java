/*
 * View callbacks for land holdings: progress toggles plus handlers for the add, update and
 * farmer-address responses.
 */
package com.miritro.fpo.view.serviceview.WebRequestView;

public interface AddLandHoldingsView {


    void showProgress();

    void hideProgress();

    void AddLandHoldings(String response);

    void GetFarmerAddress(String response);

    void UpdateLandHoldings(String response);

}
