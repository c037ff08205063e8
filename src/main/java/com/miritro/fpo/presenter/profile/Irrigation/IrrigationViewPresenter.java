/*
 * Loads the saved irrigation details for the current land holding with a GET request and passes
 * the response to a BaseView. The request name is the view-transaction constant followed by
 * WebserviceRequestPublicvariables._LandHoldingsId, so that id must be set first. onDestroy clears
 * the view, after which a late reply is ignored.
 */
package com.miritro.fpo.presenter.profile.Irrigation;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class IrrigationViewPresenter {
    private BaseView baseView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public IrrigationViewPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        baseView.showProgress();
        HashMap<String, String> postparams = new HashMap();
        // The map stays empty and the id travels in the request name; concat throws
        // NullPointerException if _LandHoldingsId is null, and with id "7" the name is the
        // constant with "7" appended.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_IRRIGATION_VIEW.concat(WebserviceRequestPublicvariables._LandHoldingsId), "https://api.example/api/", null, Request.Method.GET, false, postparams);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            // On failure progress is hidden but the view receives no data.
            if (isSuccess){
                baseView.updateData(responseData);
            }
        }
    });

    public void onDestroy() {
        baseView = null;
    }
}
