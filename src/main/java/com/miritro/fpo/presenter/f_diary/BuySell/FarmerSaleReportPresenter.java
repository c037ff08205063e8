/*
 * Requests the current farmer's sale report for a date range and passes the JSON reply to a
 * BaseView. The range is fixed at construction. The farmer id is read from PublicVariables when
 * fetchData runs, so the value held at that moment is the one sent. The listener hides progress
 * and calls updateData on success, and onDestroy detaches the view so later replies are ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmerSaleReportPresenter {
    private Context context;
    private BaseView mBaseView;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Sent unchanged as from_date and to_date, with no format check or ordering applied here.
     */
    private String _FromDate,_ToDate;
    public FarmerSaleReportPresenter(Context context, BaseView baseView,String fromDate,String toDate) {
        this.context = context;
        this.mBaseView = baseView;
        this._FromDate = fromDate;
        this._ToDate = toDate;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();
            if (success) {
                mBaseView.updateData(jsonData);
            }
        }
    };

    public void fetchData() {
        // Must run before onDestroy, since the view is used here without a null check.
        mBaseView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", PublicVariables._FarmerUserId);
        postData.put("from_date", _FromDate);
        postData.put("to_date", _ToDate);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_FARMER_SALE_REPORT, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mBaseView = null;
    }
}
