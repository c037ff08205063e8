package com.miritro.fpo.view.serviceview.profile;

import com.miritro.fpo.view.serviceview.BaseView;

/**
 * The FPO-farmer screens' name for {@link BaseView}: the same callbacks, so it adds none.
 */
public interface BaseView_New extends BaseView {
}
