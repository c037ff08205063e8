package com.miritro.fpo.view.serviceview.labour;

/**
 * Daily attendance screens: progress toggles and the server's reply to each attendance call.
 */
public interface AttendanceView {

    void showProgress();

    void hideProgress();

    void getAttendance(String response);

    void addAttendance(String response);

    void updateAttendance(String response);

    void deleteAttendance(String response);

    void getLabourList(String response);
}
