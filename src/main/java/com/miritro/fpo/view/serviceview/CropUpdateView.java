/*
 * View callbacks for crop updates: progress toggles, an add-entry handler, and handlers for input
 * lookups covering fertilizer, nutrient, pesticide and weeding.
 */
package com.miritro.fpo.view.serviceview;

public interface CropUpdateView {


    void showProgress();

    void hideProgress();

    public void updateData_Add_Entry(String response);
    /**
     * Fertilizer, nutrient and pesticide each have three handlers (item, brand name and dosage),
     * while weeding has only a dosage handler.
     */
    public void updateData_Fertilizer(String response);
    public void updateData_FertilizerBrandName(String response);
    public void updateData_FertilizerDosage(String response);
    public void updateData_Nutrient(String response);
    public void updateData_NutrientBrandName(String response);
    public void updateData_NutrientDosage(String response);
    public void updateData_Pesticide(String response);
    public void updateData_PesticideBrandName(String response);
    public void updateData_PesticideDosage(String response);
    public void updateData_WeedingDosage(String response);
}
