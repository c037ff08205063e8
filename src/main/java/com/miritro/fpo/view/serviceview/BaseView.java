/*
 * Minimal view callbacks: show or hide progress, then take a single response string.
 */
package com.miritro.fpo.view.serviceview;

public interface BaseView {


    void showProgress();

    void hideProgress();

    public void updateData(String response);



}
