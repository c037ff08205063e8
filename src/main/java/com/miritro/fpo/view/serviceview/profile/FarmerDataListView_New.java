package com.miritro.fpo.view.serviceview.profile;

import com.miritro.fpo.view.serviceview.FarmerDataListView;

/**
 * The FPO-farmer screens' name for {@link FarmerDataListView}: the same callbacks, so it adds none.
 */
public interface FarmerDataListView_New extends FarmerDataListView {
}
