package com.miritro.fpo.view.serviceview.profile.WebRequestView;

import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;

/**
 * The FPO-farmer screens' name for {@link AddFarmerView}: the same callbacks, so it adds none.
 */
public interface AddFarmerView_New extends AddFarmerView {
}
