/*
 * Requests the full state list and hands the raw response to a State_DistrictView through
 * updateStateData. Unlike the district request, the request name is the constant alone, with no
 * code appended. fetchData shows progress and starts a GET on a VolleyRequestHelper made in the
 * constructor. onDestroy clears the view so the listener returns early on any later completion.
 */
package com.miritro.fpo.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class StatePresenter {
    private Context context;
    private State_DistrictView stateView;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // Progress is hidden on every completion while the view is attached, but only a
            // successful response reaches updateStateData.
            if (stateView == null) {
                return;
            }
            stateView.hideProgress();
            if (success) {
                stateView.updateStateData(url_Response);
            }
        }
    };

    public StatePresenter(Context context, State_DistrictView stateView) {
        this.context = context;
        this.stateView = stateView;
        volleyRequestHelper = new VolleyRequestHelper(context,requestCompletedListener);
    }

    public void fetchData() {
        // Calls the view without a null check, so fetchData works only before onDestroy.
        stateView.showProgress();
        HashMap<String, String> aparams = new HashMap<>();

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_STATELIST, "http://backend.example/api/DataCollection/", null, Request.Method.GET, false, aparams);
    }

    public void onDestroy()
    {
        stateView = null;
    }
}
