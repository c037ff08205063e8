/*
 * Listener for a state, district and taluk selection chain; each method receives the selected
 * value as a string.
 */
package com.miritro.fpo.view.serviceview;

public interface CallbackStateDistrictTaluk {

    void callback_OnItemSelected_State(String select);

    void callback_OnItemSelected_District(String select);

    void callback_OnItemSelected_Taluk(String select);

}
