package com.miritro.fpo.view.serviceview.labour;

/**
 * Labour settings: progress toggles and the server's reply to each settings call.
 */
public interface SettingsView {

    void showProgress();

    void hideProgress();

    void getSettings(String response);

    void addSettings(String response);

    void updateSettings(String response);
}
