/*
 * View callbacks for crop category entry: progress toggles plus response handlers for units,
 * names, varieties, classes, seasons, land details and entries.
 */
package com.miritro.fpo.view.serviceview;

public interface Crop_category_view {

    void showProgress();

    void hideProgress();

    /**
     * The unnamed updateData handler stands apart from the twelve named handlers below, so an
     * implementer must tell its response apart from theirs.
     */
    void updateData(String response);

    void updateData_Update_Entry(String response);

    void updateData_Crop_QuantityUom(String response);

    void updateData_Crop_AreaUom(String response);

    void updateData_Crop_Name(String response);

    void updateData_Crop_Variety(String response);

    void updateData_TransplantDate(String response);

    void updateData_Crop_Subcategory(String response);

    void updateData_LandAreaDetails(String response);

    void updateData_Crop_Class(String response);

    void updateData_Crop_Season(String response);

    void updateData_Add_Entry(String response);

    void updateData_LandIdentification(String response);


}
