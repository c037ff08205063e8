/*
 * View callbacks for post-harvest screens: progress toggles plus handlers for crop input, variety,
 * unit of measure and output lookups, and the post-harvest list and entry responses.
 */
package com.miritro.fpo.view.serviceview;

public interface PostHarvestView {

    void showProgress();

    void hideProgress();

    public void updateData_Cropinput(String response);
    public void updateData_CropVariety(String response);
    public void updateData_Uom(String response);
    public void updateData_PostHarvestList(String response);
    public void updateData_PostHarvestEntry(String response);
    public void updateData_CropOutput(String response);
}
