/*
 * Fetches the harvest outputs for one crop variety and passes the JSON reply to
 * SellMasterView.updateData_Output. The variety id is not a constructor argument. fetchData reads
 * it from WebserviceRequestPublicvariables at call time, so it must be set there before the call.
 * The listener hides progress and forwards the reply on success, and onDestroy clears the view so
 * later replies are ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class SellOutputPresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    public SellOutputPresenter(Context context, SellMasterView mSellMasterView) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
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
                mSellMasterView.updateData_Output(jsonData);
            }
        }
    };

    public void fetchData() {
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        // Whatever value the shared variety field holds at this moment is sent as variety_id, so
        // setting it after fetchData has no effect on this request.
        postData.put("variety_id", WebserviceRequestPublicvariables._SellCropVarietyId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_HARVEST_OUTPUT, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
