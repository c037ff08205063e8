/*
 * Callback contract that passes a text message together with an integer id.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence;

public interface OnMessageSendListner {
    void onMessageSend(String message,int message_id);
}
