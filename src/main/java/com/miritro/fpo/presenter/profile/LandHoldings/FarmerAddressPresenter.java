/*
 * Fetches the address stored for the current farmer with a GET and gives it to
 * AddLandHoldingsView.GetFarmerAddress. The farmer id from PublicVariables._FarmerUserId is
 * appended to the transaction constant to form the request name. Progress is shown on fetch and
 * hidden on any reply while the view is still attached.
 */
package com.miritro.fpo.presenter.profile.LandHoldings;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.WebRequestView.AddLandHoldingsView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class FarmerAddressPresenter {
    private AddLandHoldingsView baseView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerAddressPresenter(Context context, AddLandHoldingsView baseView) {
        this.context = context;
        this.baseView = baseView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        baseView.showProgress();
        HashMap<String, String> postparams = new HashMap();
        // concat throws on a null id, so _FarmerUserId must be set before this runs; the parameter
        // map is left empty.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_FARMER_ADDRESS.concat(PublicVariables._FarmerUserId), "https://api.example/api/", null, Request.Method.GET, false, postparams);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            // A failure only hides progress and no address reaches the view.
            if (isSuccess) {
                baseView.GetFarmerAddress(responseData);
            }
        }
    });

    /**
     * After this, a pending reply is ignored, and fetchData would throw at showProgress.
     */
    public void onDestroy() {
        baseView = null;
    }
}
