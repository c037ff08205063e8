/*
 * Loads the panchayat list for the block code in WebserviceRequestPublicvariables._BlockCodeFS and
 * passes the raw response to a MasterView. The constructor binds a VolleyRequestHelper to the
 * listener field. fetchData shows progress and sends a GET, and a completion reaches the view only
 * while onDestroy has not cleared it.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FpoFarmerPanchayatPresenter {
    private Context context;
    private MasterView masterView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // Progress is hidden on every completion while a view is attached, and only success updates the panchayat data.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();

            if (success) {
                masterView.updateData_Panchayat(url_Response);

            }
        }
    };

    public FpoFarmerPanchayatPresenter(Context context, MasterView masterView) {
        this.context = context;
        this.masterView = masterView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Throws NullPointerException if called after onDestroy, since the view field is then
        // null.
        masterView.showProgress();

        HashMap<String, String> aparams = new HashMap<>();

        // The block code is read when this line runs, so it must be set before fetchData.
        // FpoFarmerSearchPresenter sends the same static as its block field.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_PANCHAYAT + WebserviceRequestPublicvariables._BlockCodeFS, "http://backend.example/api/DataCollection/", null, Request.Method.GET, false, aparams);
    }

    public void onDestroy()
    {
        masterView = null;
    }
}
