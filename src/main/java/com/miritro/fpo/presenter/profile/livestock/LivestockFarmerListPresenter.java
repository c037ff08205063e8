/*
 * Loads one farmer's livestock list with a GET and gives it to a FarmerDataListView through
 * updateData_LivestockList. The farmer id in PublicVariables._FarmerUserId is appended to the
 * request constant, so it must be set before fetchData, and the parameter map is sent empty. The
 * listener hides progress on every reply while the view is attached. onDestroy detaches the view
 * so later replies are dropped.
 */
package com.miritro.fpo.presenter.profile.livestock;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.FarmerDataListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LivestockFarmerListPresenter {
    private Context context;
    private FarmerDataListView farmerDataListView;
    private VolleyRequestHelper volleyRequestHelper;

    public LivestockFarmerListPresenter(Context mContext, FarmerDataListView mFarmerDataListView) {
        this.context = mContext;
        this.farmerDataListView = mFarmerDataListView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }


    public void fetchData() {
        farmerDataListView.showProgress();
        HashMap<String, String> paramsMap = new HashMap<>();

        // Concatenation turns a null id into the text "null" in the path.
        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_GET_FARMER_LIVE_STOCK_LIST + PublicVariables._FarmerUserId,
                "http://agri-ledger.example/api/",
                null,
                Request.Method.GET,
                false,
                paramsMap
        );
    }

    public void onDestroy() {
        farmerDataListView = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String volleyError) {
            if (farmerDataListView == null) {
                return;
            }
            farmerDataListView.hideProgress();
            if (status) {
                // A failed request never reaches the view's list method, so the list stays as it
                // was.
                farmerDataListView.updateData_LivestockList(response);
            }
        }

    };
}
