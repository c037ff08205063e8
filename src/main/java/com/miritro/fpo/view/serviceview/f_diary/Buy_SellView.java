/*
 * Callbacks for buy, accept and deny actions; accept and deny each receive user_id and id strings.
 */
package com.miritro.fpo.view.serviceview.f_diary;

public interface Buy_SellView {


    void buyProgress();

    void acceptProgress(String user_id, String id);

    void deniedProgress(String user_id, String id);

}
