/*
 * View callbacks: progress toggles plus handlers for the login and language responses.
 */
package com.miritro.fpo.view.serviceview;

public interface LoginView {


    void showProgress();

    void hideProgress();

    public void updateData(String response);

    public void updateData_Language(String response);

}
