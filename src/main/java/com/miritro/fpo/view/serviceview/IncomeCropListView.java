/*
 * View callbacks: progress toggles and one handler for the crop list response.
 */
package com.miritro.fpo.view.serviceview;

public interface IncomeCropListView {


    void showProgress();

    void hideProgress();

    public void updateData_CropList(String response);
}
