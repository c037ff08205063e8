/*
 * Requests the list of land holdings for the current farmer by GET and hands the response to
 * FarmerDataListView.updateData_LandHolding. The farmer id from PublicVariables._FarmerUserId is
 * appended to the transaction constant to form the request name. onDestroy clears the view so
 * later replies are ignored.
 */
package com.miritro.fpo.presenter.profile.LandHoldings;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.FarmerDataListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class FarmerLandListPresenter {

    private FarmerDataListView farmerDataListView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandListPresenter(Context context, FarmerDataListView farmerDataListView) {
        this.context = context;
        this.farmerDataListView = farmerDataListView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        farmerDataListView.showProgress();
        HashMap<String, String> postparams = new HashMap();
        // String + turns a null id into the text "null" instead of throwing as concat would; id
        // "42" gives the constant followed by "42".
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_LAND_LIST + PublicVariables._FarmerUserId, "https://api.example/api/", null, Request.Method.GET, false, postparams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            // Returns without UI calls once the view has been cleared.
            if (farmerDataListView == null) {
                return;
            }
            farmerDataListView.hideProgress();
            // A failed request hides progress and passes no data to the view.
            if(isSuccess) {
                farmerDataListView.updateData_LandHolding(responseData);
            }

        }
    });

    public void onDestroy() {
        farmerDataListView = null;
    }
}
