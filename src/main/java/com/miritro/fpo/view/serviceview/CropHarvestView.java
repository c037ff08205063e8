/*
 * View callbacks for harvest screens: progress toggles plus one response-string handler per
 * request.
 */
package com.miritro.fpo.view.serviceview;

public interface CropHarvestView {

    void showProgress();

    void hideProgress();

    public void updateData_HarvestList(String response);
    public void updateData_HarvestEntry(String response);
    /**
     * The crop quantity unit-of-measure response has its own handler, apart from the variety and
     * output responses.
     */
    public void updateData_Crop_QuantityUom(String response);
    public void updateData_Variety(String response);
    public void updateData_Output(String response);

}
