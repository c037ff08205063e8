/*
 * Fetches a trader list and passes it to the sell screen through updateData_List. fetchData shows
 * progress and posts a single parameter, trader_id, taken from PublicVariables._FarmerUserId. The
 * callback hides progress and forwards the raw string only on success. onDestroy drops the view
 * reference; after that, callbacks return early and fetchData would throw on the null view.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class TraderListPresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    public TraderListPresenter(Context context, SellMasterView mSellMasterView) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mSellMasterView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        // The same user id field that other presenters here send as farmer_id is sent under the
        // trader_id key.
        params.put("trader_id", PublicVariables._FarmerUserId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_TRADER_LIST        ,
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
            if (mSellMasterView == null) {
                return;
            }
            mSellMasterView.hideProgress();
            // On failure errmsg is not shown, and the view only sees progress end.
            if (status) {
                mSellMasterView.updateData_List(data);
            }
        }
    };

    public void onDestroy() {
        mSellMasterView = null;
    }
}
