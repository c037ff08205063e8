/*
 * View callbacks: progress toggles and one handler for the FPO name list response.
 */
package com.miritro.fpo.view.serviceview.f_diary;

public interface FPONameView {


    void showProgress();

    void hideProgress();

    public void updateData_FpoNameList(String response);
}
