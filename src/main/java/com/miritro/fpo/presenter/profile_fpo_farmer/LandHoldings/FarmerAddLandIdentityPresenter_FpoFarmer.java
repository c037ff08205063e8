/*
 * Posts a land's identification, coordinates and type to the server and returns the reply to a
 * LandIdentityView_New. All six values come from static getters on LandIdentity_FpoFarmer, so that
 * holder must be filled before fetchData runs. Unlike the other presenters here, no progress
 * indicator is shown or hidden.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandIdentity_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.LandIdentityView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmerAddLandIdentityPresenter_FpoFarmer {

    private Context context;
    private LandIdentityView_New addLandHoldingsView;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerAddLandIdentityPresenter_FpoFarmer(Context context, LandIdentityView_New addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {


            // The view is null after onDestroy, and a late reply is then discarded.
            if (addLandHoldingsView == null) {
                return;
            }
            // Only a successful reply reaches the view; on failure LandIdentity is never called,
            // so the view gets no signal at all.
            if(status){
                addLandHoldingsView.LandIdentity(response);
            }

        }
    };

    public void fetchData() {

        HashMap<String, String> PARAMS = new HashMap<>();
        PARAMS.put("land_identification", LandIdentity_FpoFarmer.get_LandIdentification());
        PARAMS.put("latlng", LandIdentity_FpoFarmer.get_LandLatLong());
        PARAMS.put("land_type", LandIdentity_FpoFarmer.get_LandType());
        PARAMS.put("farmer_id", LandIdentity_FpoFarmer.get_FarmerId());
        PARAMS.put("land_holding_id", LandIdentity_FpoFarmer.get_LandHoldingId());
        PARAMS.put("id", LandIdentity_FpoFarmer.get_LandId());

        // Only the six key names are logged, not values such as the coordinates.
        Log.e("Request", PARAMS.keySet().toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMER_UPDATE_LAND_IDENTITY,
                "http://api-server.example/api/", null, Request.Method.POST, false, PARAMS);

    }

    public void onDestroy(){
        this.addLandHoldingsView = null;
    }

}
