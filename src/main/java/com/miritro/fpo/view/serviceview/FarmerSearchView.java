/*
 * View callbacks: progress toggles and one handler for the farmer search response.
 */
package com.miritro.fpo.view.serviceview;

public interface FarmerSearchView {

    void showProgress();

    void hideProgress();

    public void updateDataFarmerSearch(String response);
}
