/*
 * View callbacks for selling: progress toggles, list, add, update and delete handlers, and lookups
 * for crop list, output and unit of measure.
 */
package com.miritro.fpo.view.serviceview.f_diary;

public interface SellMasterView {


    void showProgress();

    void hideProgress();

    public void updateData_CropList(String response);
    public void updateData_List(String response);
    public void updateData_Add(String response);
    public void updateData_Update(String response);
    public void updateData_Delete(String response);
    public void updateData_Output(String response);
    public void updateData_Uom(String response);
    /**
     * Receives the post-sale notification response string, kept apart from the record handlers.
     */
    public void updateData_Noti_PostSale(String response);
}
