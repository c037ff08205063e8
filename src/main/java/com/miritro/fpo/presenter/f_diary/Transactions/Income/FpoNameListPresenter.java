/*
 * Fetches the list of FPO names for the farmer's state and district and passes the response to a
 * view. The constructor keeps the view and binds a VolleyRequestHelper to the completion listener.
 * fetchData shows progress, reads state, district and device id from static fields, and posts
 * them. The listener hides progress and calls updateData_FpoNameList on success. onDestroy drops
 * the view so that a late reply is ignored.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Income;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.f_diary.FPONameView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FpoNameListPresenter {
    private VolleyRequestHelper volleyRequestHelper;
    private Context context;
    private FPONameView masterView;

    public FpoNameListPresenter(Context context, FPONameView masterView) {
        this.context = context;
        this.masterView= masterView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String response, String message) {
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();
            if (isSuccess) {
                masterView.updateData_FpoNameList(response);
            }
        }
    };


    /**
     * The three values are read from static fields at call time, so they must already be set.
     * Otherwise the map holds whatever those fields currently contain, null included.
     */
    public void fetchData() {
        masterView.showProgress();
        HashMap<String, String> paramsStrings = new HashMap<>();
        paramsStrings.put("state", WebserviceRequestPublicvariables._FarmerStateName);
        paramsStrings.put("district",WebserviceRequestPublicvariables._FarmerDistrictName);
        paramsStrings.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        Log.e("postparm",paramsStrings.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FPO_SEARCH, "http://diary-service.example/api/DataCollection/", null, Request.Method.POST, false, paramsStrings);
    }

    public void onDestroy(){
        masterView = null;
    }


}
