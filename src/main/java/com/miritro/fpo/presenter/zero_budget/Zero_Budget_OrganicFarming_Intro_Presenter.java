/*
 * Requests the zero budget organic farming introduction from the backend by POST and returns the
 * raw response text to a BaseView. It follows the same flow as the photos presenter. fetchData
 * shows progress and sends the request, the completion listener hides progress and calls
 * updateData only on success, and onDestroy detaches the view so late callbacks are ignored.
 */
package com.miritro.fpo.presenter.zero_budget;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Zero_Budget_OrganicFarming_Intro_Presenter {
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

            if (isSuccess) {
                mBaseView.updateData(httpResponse);
            }

        }
    };


    public Zero_Budget_OrganicFarming_Intro_Presenter(Context context, BaseView view) {
        this.context = context;
        this.mBaseView = view;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mBaseView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // Unlike the photos request, no photo flag is sent; only the organic and language flags go
        // out.
        params.put("is_organic", WebserviceRequestPublicvariables._Farming_Flag);
        params.put("language", WebserviceRequestPublicvariables._Farming_LanguageFlag);

        // The tag passed here comes back as the listener's tag argument, though the listener does
        // not read it.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_ZERO_BUDJECT_INTRO, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mBaseView = null;
    }
}
