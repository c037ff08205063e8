/*
 * Loads the livestock list of one farmer and hands the raw response to a farmer list view. The
 * farmer is chosen by appending the shared PublicVariables._FarmerUserId to the request name, so
 * that value must be set before fetchData runs. requestCompletedListener hides progress and passes
 * a successful body to updateData_LivestockList. onDestroy detaches the view so that later
 * responses are ignored.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.livestock;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.profile.FarmerDataListView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LivestockFarmerListPresenter_FpoFarmer {

    private FarmerDataListView_New farmerDataListView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public LivestockFarmerListPresenter_FpoFarmer(Context context, FarmerDataListView_New farmerDataListView) {
        this.context = context;
        this.farmerDataListView = farmerDataListView;

        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        farmerDataListView.showProgress();
        // The GET carries no body parameters, so the map stays empty.
        HashMap<String, String> params = new HashMap<>();

        // This is plain string concatenation, so a null id appends the text "null" to the request
        // name instead of throwing.
        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_GET_FARMER_LIVE_STOCK_LIST+ PublicVariables._FarmerUserId,
                "http://app-server.example/api/",
                null,
                Request.Method.GET,
                false,
                params
        );
    }

    public void onDestroy(){
        this.farmerDataListView = null;
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String responseObject, String errorMessage) {
            // A response that arrives after onDestroy finds the view null and is dropped here.
            if (farmerDataListView == null) {
                return;
            }
            farmerDataListView.hideProgress();
            if (status) {
                farmerDataListView.updateData_LivestockList(responseObject);
            }
        }
    };

}
