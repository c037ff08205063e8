/*
 * Loads the list keyed by the make name stored in
 * WebserviceRequestPublicvariables._FarmImplementsMakeName and returns it to a BaseView. fetchData
 * shows progress and sends a GET whose path is the request constant followed by the encoded name,
 * so the name must be stored first. The listener hides progress and, on success, passes the raw
 * response to updateData. onDestroy nulls the view, and the listener then ignores any reply.
 */
package com.miritro.fpo.presenter.profile.farm_implements;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmImplementsModelListPresenter {
    private Context context;
    private BaseView baseView;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmImplementsModelListPresenter(Context mContext, BaseView mBaseView) {
        this.context = mContext;
        this.baseView = mBaseView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }


    public void fetchData() {
        baseView.showProgress();
        HashMap<String, String> paramsMap = new HashMap<>();

        // Uri.encode percent-escapes the name so spaces and reserved characters don't break the
        // path; for example, "Power Tiller" becomes "Power%20Tiller".
        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_GET_FARM_IMPLEMENTS_MODEL.concat(Uri.encode(WebserviceRequestPublicvariables._FarmImplementsMakeName)),
                "http://agri-ledger.example/api/",
                null,
                Request.Method.GET,
                false,
                paramsMap
        );
    }

    public void onDestroy() {
        baseView = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String volleyError) {
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            // A failed request only hides progress, and the view gets no error.
            if (status) {
                baseView.updateData(response);
            }
        }

    };
}
