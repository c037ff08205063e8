/*
 * Fetches crop introduction content from the server for a BaseView. fetchData reads two static
 * flags from WebserviceRequestPublicvariables when it runs, posts them as "is_organic" and
 * "language", and the listener hides progress and passes the reply to updateData. The flags must
 * be set before fetchData, and a later change only affects the next request. onDestroy detaches
 * the view so that late replies are ignored.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropIntroductionPresenter {

    private BaseView mBaseView;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public CropIntroductionPresenter(Context context, BaseView view) {
        this.context = context;
        this.mBaseView = view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // A null view means onDestroy has already run, so the reply is discarded rather than
            // shown.
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();
            if (shouldShowGenericMessage) {
                mBaseView.updateData(data);
            }
        }
    };

    public void fetchData() {
        mBaseView.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        // The values are copied into the map now, so changing the shared flags while the request
        // is in flight does not alter it.
        jsonParams.put("is_organic", WebserviceRequestPublicvariables._Farming_Flag);
        jsonParams.put("language", WebserviceRequestPublicvariables._Farming_LanguageFlag);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_CROP_INTRO, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        mBaseView = null;
    }
}
