/*
 * View callbacks: progress toggles and one handler for the KVK response string.
 */
package com.miritro.fpo.view.serviceview;

public interface Locate_KVK_View {


    void showProgress();

    void hideProgress();

    void updateData_Kvk(String response);
}
