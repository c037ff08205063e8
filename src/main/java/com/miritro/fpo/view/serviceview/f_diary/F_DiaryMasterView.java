/*
 * View callbacks for diary records: progress toggles plus one response handler each for list, add,
 * update and delete.
 */
package com.miritro.fpo.view.serviceview.f_diary;

public interface F_DiaryMasterView {


    void showProgress();

    void hideProgress();

   public void updateData_List(String response);
   public void updateData_Add(String response);
   public void updateData_Update(String response);
   public void updateData_Delete(String response);


}
