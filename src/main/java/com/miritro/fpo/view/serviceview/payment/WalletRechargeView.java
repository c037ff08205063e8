package com.miritro.fpo.view.serviceview.payment;

import com.miritro.fpo.view.serviceview.BaseView;

/**
 * Wallet recharge callbacks: the same progress toggles and String response as BaseView.
 */
public interface WalletRechargeView extends BaseView {

}
