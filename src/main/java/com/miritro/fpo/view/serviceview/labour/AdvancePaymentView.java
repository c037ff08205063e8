package com.miritro.fpo.view.serviceview.labour;

/**
 * Advance payment screens: progress toggles and the server's reply to each advance payment call.
 */
public interface AdvancePaymentView {

    void showProgress();

    void hideProgress();

    void getAdvancePayment(String response);

    void addAdvancePayment(String response);

    void updateAdvancePayment(String response);

    void deleteAdvancePayment(String response);

    void getLabourList(String response);
}
