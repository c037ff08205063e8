/*
 * View callbacks: progress toggles and one handler for the storage commodity response.
 */
package com.miritro.fpo.view.serviceview;

public interface StorageCommodityView {


    void showProgress();

    void hideProgress();

  public  void updateData_Storage_Commodity(String response);
}
