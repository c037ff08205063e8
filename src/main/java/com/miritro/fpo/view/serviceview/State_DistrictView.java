/*
 * View callbacks: progress toggles plus separate handlers for the state and district responses.
 */
package com.miritro.fpo.view.serviceview;

public interface State_DistrictView {


    void showProgress();

    void hideProgress();

    public void updateStateData(String response);

    public void updateDistrictData(String response);

}
