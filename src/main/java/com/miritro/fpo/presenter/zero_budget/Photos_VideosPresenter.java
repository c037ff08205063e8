/*
 * Requests photo and video content from the backend by POST and passes the raw response text to a
 * BaseView. The constructor binds a VolleyRequestHelper to the shared completion listener.
 * fetchData shows progress, builds form parameters from static flags in
 * WebserviceRequestPublicvariables and sends the request. The listener hides progress and calls
 * updateData only on success, and onDestroy nulls the view so a late callback returns early.
 */
package com.miritro.fpo.presenter.zero_budget;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Photos_VideosPresenter {
    private BaseView mBaseView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSuccess, String httpResponse, String errorMessage) {
            // The view may already be detached by onDestroy()
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();

            // On failure errorMessage is ignored, so the view only loses its progress indicator.
            if (isSuccess) {
                mBaseView.updateData(httpResponse);
            }

        }
    };


    public Photos_VideosPresenter(Context context, BaseView view) {
        this.context = context;
        this.mBaseView = view;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // The view must still be attached here; after onDestroy this call fails on a null view.
        mBaseView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("is_organic", WebserviceRequestPublicvariables._Farming_Flag);
        params.put("photo", WebserviceRequestPublicvariables._Farming_photoVideoFlag);
        params.put("language", WebserviceRequestPublicvariables._Farming_LanguageFlag);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_PHOTOS_VIDEOS, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mBaseView = null;
    }

}
