/*
 * View callbacks: progress toggles and one handler for the field response string.
 */
package com.miritro.fpo.view.serviceview;

public interface DailyActivities_field_view {

    void showProgress();

    void hideProgress();

    public void updateData_Field(String response);
}
