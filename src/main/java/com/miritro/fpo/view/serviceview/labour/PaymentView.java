package com.miritro.fpo.view.serviceview.labour;

/**
 * Labour payment screens: progress toggles and the server's reply to each payment call.
 */
public interface PaymentView {

    void showProgress();

    void hideProgress();

    void getPayment(String response);

    void addPayment(String response);

    void updatePayment(String response);

    void deletePayment(String response);

    void getLabourList(String response);

    void getLabourWages(String response);

    void getContractList(String response);
}
