/*
 * Asks the web service to delete one sale, identified by the id passed to the constructor, and
 * hands the JSON reply to the SellMasterView through updateData_Delete. fetchData shows progress
 * and posts the id. The listener hides progress and forwards the reply only when success is true.
 * onDestroy detaches the view, after which any reply is dropped.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteSellPresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Set once by the constructor and sent as sale_id, so the null initializer is always replaced
     * before use.
     */
    private String _mGetId = null;

    public DeleteSellPresenter(Context context, SellMasterView mSellMasterView, String iD) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        this._mGetId = iD;
        // The listener field is initialized before this body runs, so it is non-null here.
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
                mSellMasterView.updateData_Delete(jsonData);
            }
        }
    };

    public void fetchData() {
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("sale_id", _mGetId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SELL_DELETE, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);

    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
