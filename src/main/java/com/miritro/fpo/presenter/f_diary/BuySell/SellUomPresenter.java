/*
 * Loads the quantity unit list for the sell screen. fetchData shows progress and issues a GET with
 * an empty parameter map. The callback hides progress and, on success, passes the raw response
 * string to updateData_Uom. After onDestroy the view is null, so a late reply is ignored, but a
 * new fetchData call would throw on the null view.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class SellUomPresenter {
    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    public SellUomPresenter(Context context, SellMasterView mSellMasterView) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        // The listener is non-null by this point, because field initializers run before the
        // constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mSellMasterView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_SALE_QUANTITY_UOM        ,
                "http://backend.example/api/DataCollection/",
                null,
                Request.Method.GET,
                false,
                params);
    }

    /**
     * Network request callback
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String data, String errmsg) {

            if (mSellMasterView == null) {
                return;
            }

            mSellMasterView.hideProgress();

            // A failed request only hides progress, and errmsg is dropped.
            if (status) {
                mSellMasterView.updateData_Uom(data);
            }

        }
    };

    public void onDestroy() {
        mSellMasterView = null;
    }
}
