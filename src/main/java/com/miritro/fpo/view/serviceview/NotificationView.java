/*
 * View callbacks: progress toggles and one handler for the status response string.
 */
package com.miritro.fpo.view.serviceview;

public interface NotificationView {


    void showProgress();

    void hideProgress();

    public void updateData_Status(String response);

}
