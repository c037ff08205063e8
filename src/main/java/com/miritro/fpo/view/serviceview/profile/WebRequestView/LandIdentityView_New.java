package com.miritro.fpo.view.serviceview.profile.WebRequestView;

import com.miritro.fpo.view.serviceview.WebRequestView.LandIdentityView;

/**
 * The FPO-farmer screens' name for {@link LandIdentityView}: the same callbacks, so it adds none.
 */
public interface LandIdentityView_New extends LandIdentityView {
}
