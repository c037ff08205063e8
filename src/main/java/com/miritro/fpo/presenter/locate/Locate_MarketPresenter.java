/*
 * Requests market listings for the state, district and taluk chosen in MarketFragment, plus a
 * device id. It posts them through VolleyRequestHelper and forwards the raw reply string to a
 * Locate_MarketView. fetchData shows progress and fires the request. The listener hides progress
 * and, only on success, hands over the response. onDestroy nulls the view so a late reply is
 * ignored.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.locate.MarketFragment;
import com.miritro.fpo.view.serviceview.Locate_MarketView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_MarketPresenter {

    private Context context;
    private Locate_MarketView locateMarketView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * The listener comes from a field initializer that runs before this body, so it is non-null
     * when given to the helper.
     */
    public Locate_MarketPresenter(Context context, Locate_MarketView locateMarketView) {
        this.context = context;
        this.locateMarketView = locateMarketView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The device id comes from the _LocateDealer_DeviceId field, the same one the dealer, storage
     * and store lookups send. All four values are read at call time from static fields that must
     * already be set.
     */
    public void fetchData() {
        locateMarketView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", MarketFragment._State_String);
        params.put("district", MarketFragment._District_String);
        params.put("taluk", MarketFragment._Taluk_String);
        params.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_MARKET, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (locateMarketView == null) {
                return;
            }
            locateMarketView.hideProgress();
            if (requestStatus == true) {
                locateMarketView.updateData(response);
            }
        }
    };

    /**
     * fetchData must not be called after this, because it uses the view with no null check.
     */
    public void onDestroy() {
        locateMarketView = null;
    }
}
