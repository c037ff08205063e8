/*
 * Single-method callback that passes an id string, pid, to its implementer.
 */
package com.miritro.fpo.view.serviceview;

public interface Cropcallback {

    void callback_service(String pid);

}
