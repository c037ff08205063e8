/*
 * Fetches the district list for one state and hands the raw response string to a
 * State_DistrictView through updateDistrictData. fetchData shows progress and issues a GET through
 * a VolleyRequestHelper built in the constructor. The helper later calls the listener field, which
 * reads the presenter's view field at that moment. onDestroy clears that field, so a response that
 * arrives afterwards is dropped.
 */
package com.miritro.fpo.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.State_DistrictView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DistrictPresenter {
    private Context context;
    private State_DistrictView stateView;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Initialized as a field, so it already exists when the constructor body passes it to the
     * helper.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // While the view is attached, progress is hidden on every completion, success or
            // failure; a failed request leaves the district data on the view unchanged.
            if (stateView == null) {
                return;
            }
            stateView.hideProgress();
            if (success) {
                stateView.updateDistrictData(url_Response);
            }
        }
    };

    public DistrictPresenter(Context context, State_DistrictView stateView) {
        this.context = context;
        this.stateView = stateView;
        volleyRequestHelper = new VolleyRequestHelper(context,requestCompletedListener);
    }

    public void fetchData() {
        stateView.showProgress();
        HashMap<String, String> aparams = new HashMap<>();

        // The state code is read from a shared static when this line runs and joined onto the
        // request constant, so it must be set before fetchData is called.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_DISTRICT+WebserviceRequestPublicvariables._BasicInfoStateCode, "http://backend.example/api/DataCollection/", null, Request.Method.GET, false, aparams);
    }

    /**
     * After this runs, fetchData throws NullPointerException, because it calls showProgress on the
     * cleared field.
     */
    public void onDestroy()
    {
        stateView = null;
    }
}
