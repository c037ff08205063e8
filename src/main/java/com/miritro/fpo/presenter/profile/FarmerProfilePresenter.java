/*
 * Fetches one farmer's profile by mobile number. fetchData appends the mobile number stored in
 * PublicVariables to the profile path and sends a GET. The callback hides progress and forwards
 * the response to the view on success. onDestroy clears the view reference, which makes the
 * callback skip replies that arrive later.
 */
package com.miritro.fpo.presenter.profile;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.FarmerDataListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmerProfilePresenter {

    private Context context;
    private FarmerDataListView farmerDataListView;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerProfilePresenter(Context context, FarmerDataListView listView) {
        this.context = context;
        this.farmerDataListView = listView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        farmerDataListView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // String.concat throws NullPointerException for a null argument, so the mobile number must
        // be set before fetchData runs. An empty number just sends the bare path.
        String urlPath = TransactionConstants.ASPAART_VOLLEY_GET_FARMER_PROFILE.concat(
                PublicVariables._FarmerMobileNumber);
        String baseURL = "http://agri-data.example/api/DataCollection/";
        volleyRequestHelper.requestString(urlPath, baseURL, null, Request.Method.GET, false, params) ;
    }

    public void onDestroy() {
        farmerDataListView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            if (farmerDataListView == null) {
                return;
            }
            farmerDataListView.hideProgress();
            // A failed request only hides progress, and the view's data is left as it was.
            if (isSuccess) {
                farmerDataListView.updateData_FarmerProfile(response);

            }
        }
    };
}
