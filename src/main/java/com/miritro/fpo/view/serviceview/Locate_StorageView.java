/*
 * View callbacks: progress toggles and a single updateData handler for the response string.
 */
package com.miritro.fpo.view.serviceview;

public interface Locate_StorageView {


    void showProgress();

    void hideProgress();

   public void updateData(String response);
}
