/*
 * Single-method callback that passes an id string, pid, for the village service.
 */
package com.miritro.fpo.view.serviceview;

public interface VillageView
{

    public void callback_Village_service(String pid);
}
