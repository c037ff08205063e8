/*
 * Loads the village list for the gram panchayat code in
 * WebserviceRequestPublicvariables._GramPanchayatCodeFS and hands the raw response to a MasterView
 * through updateData_Village. A VolleyRequestHelper built in the constructor calls back into the
 * listener field, which checks the view field at delivery time. onDestroy sets that field to null,
 * so a response after teardown is dropped.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FpoFarmerVillagePresenter {
    private Context context;
    private MasterView masterView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // While the view is attached, progress is hidden for every outcome, and only a
            // successful response updates the village data.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();

            if (success) {
                masterView.updateData_Village(url_Response);

            }
        }
    };

    public FpoFarmerVillagePresenter(Context context, MasterView masterView) {
        this.context = context;
        this.masterView = masterView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Must run before onDestroy, because the view is dereferenced without a null check.
        masterView.showProgress();

        HashMap<String, String> aparams = new HashMap<>();

        // The panchayat code is joined onto the request constant. The same static is also sent as
        // the panchayat field of the farmer search.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_VILLAGE+ WebserviceRequestPublicvariables._GramPanchayatCodeFS, "http://backend.example/api/DataCollection/", null, Request.Method.GET, false, aparams);
    }

    public void onDestroy()
    {
        masterView = null;
    }
}
