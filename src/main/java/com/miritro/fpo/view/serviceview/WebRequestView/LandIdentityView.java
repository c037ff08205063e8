/*
 * Single callback that receives the land identity response string; it has no progress methods.
 */
package com.miritro.fpo.view.serviceview.WebRequestView;

public interface LandIdentityView {

    void LandIdentity(String response);
}
