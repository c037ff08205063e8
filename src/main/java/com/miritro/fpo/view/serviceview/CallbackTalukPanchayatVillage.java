/*
 * Listener that receives the selected panchayat, village or block as a string, with one method per
 * level.
 */
package com.miritro.fpo.view.serviceview;

public interface CallbackTalukPanchayatVillage {

    void callback_OnItemSelected_Panchayat(String select);
    void callback_OnItemSelected_Village(String select);
    void callback_OnItemSelected_Block(String select);

}
