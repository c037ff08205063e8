/*
 * Requests a trader's sale report for a date range and hands the raw result to a BaseView. The
 * from and to dates are fixed at construction and sent unchanged with the trader id from
 * PublicVariables. fetchData shows progress before the POST, and the listener hides it and calls
 * updateData on success. After onDestroy the view is cleared, so a reply is ignored, and a later
 * fetchData would fail on the null view.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class TraderSaleReportPresenter {


    private Context context;
    private BaseView mBaseView;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Stored and sent unchanged; nothing here checks the date format or that the from date comes
     * before the to date.
     */
    private String _FromDate;
    private String _ToDate;

    public TraderSaleReportPresenter(Context context, BaseView mBaseView, String mFromDate, String mToDate) {
        this.context = context;
        this.mBaseView = mBaseView;
        this._FromDate = mFromDate;
        this._ToDate = mToDate;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mBaseView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        params.put("trader_id", PublicVariables._FarmerUserId);
        params.put("from_date", _FromDate);
        params.put("to_date", _ToDate);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_TRADER_SALE_REPORT        ,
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
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();
            // errmsg is ignored, so a failed report just ends the progress indicator.
            if (status) {
                mBaseView.updateData(data);
            }
        }
    };

    public void onDestroy() {
        mBaseView = null;
    }
}
