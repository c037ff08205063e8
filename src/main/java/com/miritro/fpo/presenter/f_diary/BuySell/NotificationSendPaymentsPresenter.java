/*
 * Posts a send-payment request for one sale, identified by the id given at construction, and
 * passes the JSON reply to SellMasterView.updateData_Noti_PostSale. fetchData shows progress and
 * sends sale_id. The listener hides progress and forwards the reply only on success. onDestroy
 * clears the view, after which a reply returns early.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class NotificationSendPaymentsPresenter {


    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * Package-private and set by the constructor. fetchData sends whatever value it holds at call
     * time, and HashMap accepts null as that value.
     */
    String saleId;
    public NotificationSendPaymentsPresenter(Context context, SellMasterView mSellMasterView, String saleId) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        this.saleId = saleId;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            // The view is null only after onDestroy, and the reply is then discarded.
            if (mSellMasterView == null) {
                return;
            }
            mSellMasterView.hideProgress();
            if (success) {
                mSellMasterView.updateData_Noti_PostSale(jsonData);
            }
        }
    };

    public void fetchData() {
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("sale_id", saleId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SEND_PAYMENT, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);


    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
