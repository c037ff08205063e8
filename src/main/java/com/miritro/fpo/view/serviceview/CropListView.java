/*
 * View callbacks for crops: progress toggles, the list response, a single crop view response and a
 * quantity unit update response.
 */
package com.miritro.fpo.view.serviceview;

public interface CropListView {


    void showProgress();

    void hideProgress();

    public void updateData_CropList(String response);
    public void updateData_Crop_View(String response);
    public void updateData_CropUpdateQuantityUom(String response);
}
