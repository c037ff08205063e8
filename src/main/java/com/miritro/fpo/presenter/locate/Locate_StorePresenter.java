/*
 * Requests store listings for the state, district and taluk chosen in StoreFragment, plus the
 * shared device id. It posts them through VolleyRequestHelper under ASPAART_VOLLEY_LOCATE_STORE
 * and passes the raw reply string to a Locate_StoreView. Progress is shown before the request and
 * hidden in the listener. Data is delivered only when requestStatus is true. onDestroy nulls the
 * view so late replies are dropped.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.locate.StoreFragment;
import com.miritro.fpo.view.serviceview.Locate_StoreView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_StorePresenter {

    private Context context;
    private Locate_StoreView locate_storeView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * requestCompletedListener is created by a field initializer, which runs before this body, so
     * the helper is never handed null.
     */
    public Locate_StorePresenter(Context context, Locate_StoreView locate_storeView) {
        this.context = context;
        this.locate_storeView = locate_storeView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Values come from StoreFragment's static fields when this is called, so the user's choices
     * must be stored there first. The view is used without a null check.
     */
    public void fetchData() {
        locate_storeView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", StoreFragment._State_String);
        params.put("district", StoreFragment._District_String);
        params.put("taluk", StoreFragment._Taluk_String);
        params.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_STORE, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (locate_storeView == null) {
                return;
            }
            locate_storeView.hideProgress();
            if (requestStatus == true) {
                locate_storeView.updateData(response);
            }
        }
    };

    public void onDestroy() {
        locate_storeView = null;
    }

}
