/*
 * Loads the block list for the district stored in PublicVariables.Fpo_District and gives the raw
 * response to a MasterView through updateData_Block. fetchData shows progress and issues a GET.
 * The listener exists before the constructor body runs and is handed to the VolleyRequestHelper
 * there; it hides progress and forwards success only.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FpoFarmerBlockPresenter {
    private Context context;
    private MasterView masterView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // A null view means onDestroy ran, so the response is dropped without touching the UI.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();

            if (success) {
                masterView.updateData_Block(url_Response);

            }
        }
    };

    public FpoFarmerBlockPresenter(Context context, MasterView masterView) {
        this.context = context;
        this.masterView = masterView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        masterView.showProgress();

        HashMap<String, String> aparams = new HashMap<>();

        // The district code is appended to the request constant when fetchData runs, not when the
        // presenter is built.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_BLOCKS + PublicVariables.Fpo_District, "http://backend.example/api/DataCollection/", null, Request.Method.GET, false, aparams);
    }

    public void onDestroy()
    {
        masterView = null;
    }
}
