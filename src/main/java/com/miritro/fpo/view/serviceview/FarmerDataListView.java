/*
 * View callbacks for farmer data: progress toggles and separate response handlers for the profile,
 * land holdings, livestock and farm implements.
 */
package com.miritro.fpo.view.serviceview;

public interface FarmerDataListView {


    void showProgress();

    void hideProgress();

  public void updateData_FarmerProfile(String response);
  public void updateData_LandHolding(String response);
  public void updateData_LivestockList(String response);
  public void updateData_FarmImplentsList(String response);

}
