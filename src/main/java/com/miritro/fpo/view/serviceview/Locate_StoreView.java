/*
 * View callbacks: progress toggles and a single updateData handler for the response string.
 */
package com.miritro.fpo.view.serviceview;

public interface Locate_StoreView {


    void showProgress();

    void hideProgress();

    public void updateData(String response);
}
