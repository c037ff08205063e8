/*
 * Requests the processed trader list and hands the JSON reply to a BaseView through updateData.
 * fetchData shows progress and posts the id held in PublicVariables._FarmerUserId, read at call
 * time. The listener hides progress and forwards the reply only on success. onDestroy clears the
 * view so a late reply is ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class ProcessedTraderListPresenter {
    private Context context;
    private BaseView mBaseView;
    private VolleyRequestHelper volleyRequestHelper;

    public ProcessedTraderListPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.mBaseView = baseView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            // The view is null only after onDestroy, and the reply is then dropped.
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
        mBaseView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        // The same PublicVariables id that other presenters send as farmer_id is sent here under
        // the key trader_id.
        postData.put("trader_id", PublicVariables._FarmerUserId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_PROCESSED_TRADER_LIST, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mBaseView = null;
    }
}
