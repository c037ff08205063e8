package com.miritro.fpo.view.serviceview.profile.WebRequestView;

import com.miritro.fpo.view.serviceview.WebRequestView.AddLandHoldingsView;

/**
 * The FPO-farmer screens' name for {@link AddLandHoldingsView}: the same callbacks, so it adds none.
 */
public interface AddLandHoldingsView_New extends AddLandHoldingsView {
}
