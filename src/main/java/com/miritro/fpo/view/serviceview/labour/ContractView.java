package com.miritro.fpo.view.serviceview.labour;

/**
 * Contract attendance screens: progress toggles and the server's reply to each contract call.
 */
public interface ContractView {

    void showProgress();

    void hideProgress();

    void getContractList(String response);

    void addContract(String response);

    void updateContract(String response);

    void deleteContract(String response);
}
