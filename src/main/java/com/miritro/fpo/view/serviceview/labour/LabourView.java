package com.miritro.fpo.view.serviceview.labour;

/**
 * Labour enrolment screens: progress toggles and the server's reply to each enrolment call.
 */
public interface LabourView {

    void showProgress();

    void hideProgress();

    void getLabourEnrolment(String response);

    void addEnrolment(String response);

    void updateEnrolment(String response);

    void deleteEnrolment(String response);
}
