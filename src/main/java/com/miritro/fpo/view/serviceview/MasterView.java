/*
 * View callbacks for location masters: progress toggles, a generic updateData handler and named
 * handlers for block, panchayat, taluk and village responses.
 */
package com.miritro.fpo.view.serviceview;

public interface MasterView {


    void showProgress();

    void hideProgress();

    public void updateData(String response);
    public void updateData_Block(String response);
    public void updateData_Panchayat(String response);
    public void updateData_Taluk(String response);
    public void updateData_Village(String response);
}
