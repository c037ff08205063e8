/*
 * Fetches the current farmer's post-sale notifications and passes the JSON reply to
 * SellMasterView.updateData_Noti_PostSale. The farmer id is read from PublicVariables when
 * fetchData runs, not at construction. The listener hides progress and forwards the reply on
 * success. onDestroy clears the view so later replies are ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class NotificationPostSalePresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    public NotificationPostSalePresenter(Context context, SellMasterView mSellMasterView) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        // The listener is a field initializer, so it is already set before this line and the
        // helper receives it non-null.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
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
        // Call only while the view is attached, because the view is not null-checked here.
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_NOTIFICATION_POST_SALE, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
