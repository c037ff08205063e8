/*
 * View callbacks: progress toggles plus irrigation and area unit-of-measure response handlers.
 */
package com.miritro.fpo.view.serviceview;

public interface IrrigationView {

    void showProgress();
    void hideProgress();
    public void updateData_Irrigation(String response);
    public void updateData_AreaUom(String response);
}
