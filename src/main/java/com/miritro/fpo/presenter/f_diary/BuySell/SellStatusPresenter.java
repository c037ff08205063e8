/*
 * Sends one sale's new status to the server and hands the raw reply to a notification view. The
 * constructor captures the sale id and status once. fetchData shows progress and posts them with
 * the trader id, and the listener hides progress and passes the data on only when the request
 * succeeds. onDestroy clears the view so that a later reply is dropped, and fetchData must not run
 * after that because it dereferences the view.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.serviceview.NotificationView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class SellStatusPresenter {


    private Context context;
    private NotificationView mNotificationView;
    private VolleyRequestHelper volleyRequestHelper;
    String saleId = null;
    String saleStatus = null;

    public SellStatusPresenter(Context context, NotificationView mNotificationView, String mSaleId,String mSaleStatus) {
        this.context = context;
        this.mNotificationView = mNotificationView;
         this.saleId = mSaleId;
         this.saleStatus = mSaleStatus;
        // requestCompletedListener is already set here, because Java runs field initializers
        // before the rest of the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mNotificationView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        params.put("sale_id", saleId);
        params.put("sale_status", saleStatus);
        // The trader id comes from PrefUtils here, unlike the presenters in this package that read
        // PublicVariables._FarmerUserId.
        params.put("trader_id", PrefUtils.getAppFarmerId());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SELL_STATUS        ,
                "http://backend.example/api/DataCollection/",
                null,
                Request.Method.POST,
                false,
                params);
    }

    /**
     * Network request callback
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String data, String errmsg) {

            if (mNotificationView == null) {
                return;
            }

            mNotificationView.hideProgress();

            // On failure only the progress indicator is hidden; tag and errmsg are ignored, so the
            // view gets no update.
            if (status) {
                mNotificationView.updateData_Status(data);
            }

        }
    };

    public void onDestroy() {
        mNotificationView = null;
    }
}
