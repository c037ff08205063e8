/*
 * Fetches the list of farm implements for the current farmer with a GET and passes the raw
 * response text to the shared farmer data list view. The first argument to requestString is the
 * list constant with PublicVariables._FarmerUserId appended, and the parameter map is empty. The
 * listener hides progress on each completion while the view is attached, but calls
 * updateData_FarmImplentsList only on success. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.profile.FarmerDataListView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmImplementsListPresenter_FpoFarmer {

    private FarmerDataListView_New farmerDataListView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmImplementsListPresenter_FpoFarmer(Context context, FarmerDataListView_New farmerDataListView) {
        this.context = context;
        this.farmerDataListView = farmerDataListView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {
        // Progress is shown here and hidden only in the listener, so two calls made before the
        // first reply leads to two hideProgress calls.
        farmerDataListView.showProgress();
        final HashMap<String, String> requestParams = new HashMap<>();

        // With a farmer id of "7" the argument is the constant followed by "7"; because + is used,
        // a null id becomes the text "null" rather than throwing.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_FARMER_FARM_IMPLEMENTS_LIST+PublicVariables._FarmerUserId, "http://fpo-api.example/api/", null, Request.Method.GET, false, requestParams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonStringResponse, String errorMessage) {
            // Drops any reply that arrives after onDestroy.
            if (farmerDataListView == null) {
                return;
            }
            farmerDataListView.hideProgress();

            if (success) {
                farmerDataListView.updateData_FarmImplentsList(jsonStringResponse);
            }
        }
    };

    public void onDestroy() {
        this.farmerDataListView = null;
    }

}
