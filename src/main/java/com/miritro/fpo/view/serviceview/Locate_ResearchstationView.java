/*
 * View callbacks: progress toggles and one handler for the research station response.
 */
package com.miritro.fpo.view.serviceview;

public interface Locate_ResearchstationView {


    void showProgress();

    void hideProgress();

   public void updateData_Researchstation(String response);
}
