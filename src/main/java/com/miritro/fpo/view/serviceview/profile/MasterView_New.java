package com.miritro.fpo.view.serviceview.profile;

import com.miritro.fpo.view.serviceview.MasterView;

/**
 * The FPO-farmer screens' name for {@link MasterView}: the same callbacks, so it adds none.
 */
public interface MasterView_New extends MasterView {
}
