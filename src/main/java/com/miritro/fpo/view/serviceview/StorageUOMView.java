/*
 * View callbacks: progress toggles and one handler for the storage unit response.
 */
package com.miritro.fpo.view.serviceview;

public interface StorageUOMView {


    void showProgress();

    void hideProgress();

  public  void updateData_Storage_Uom(String response);
}
