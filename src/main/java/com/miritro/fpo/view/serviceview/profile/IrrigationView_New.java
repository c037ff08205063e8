package com.miritro.fpo.view.serviceview.profile;

import com.miritro.fpo.view.serviceview.IrrigationView;

/**
 * The FPO-farmer screens' name for {@link IrrigationView}: the same callbacks, so it adds none.
 */
public interface IrrigationView_New extends IrrigationView {
}
