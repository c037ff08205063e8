/*
 * Single-method callback passing an id string, pid, with the same shape as Cropcallback.
 */
package com.miritro.fpo.view.serviceview;

public interface PanchayatView {

    void callback_service(String pid);
}
