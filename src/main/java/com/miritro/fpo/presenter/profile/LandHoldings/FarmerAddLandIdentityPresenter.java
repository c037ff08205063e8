/*
 * Posts a land plot's identification, coordinates, type and ids to the server, taking every value
 * from static getters on LandIdentity, and passes a successful reply to
 * LandIdentityView.LandIdentity. Unlike the other presenters here it shows no progress indicator,
 * and a failed request produces no call to the view at all. onDestroy nulls the view so that
 * replies arriving later are discarded.
 */
package com.miritro.fpo.presenter.profile.LandHoldings;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandIdentity;
import com.miritro.fpo.view.serviceview.WebRequestView.LandIdentityView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class FarmerAddLandIdentityPresenter {

    private LandIdentityView addLandHoldingsView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerAddLandIdentityPresenter(Context context, LandIdentityView addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * No view method is called here, so calling this after onDestroy does not throw; the reply is
     * then dropped by the listener's null check.
     */
    public void fetchData() {
        HashMap<String, String> postparams = new HashMap();
        postparams.put("land_identification", LandIdentity.get_LandIdentification());
        postparams.put("latlng", LandIdentity.get_LandLatLong());
        postparams.put("land_type", LandIdentity.get_LandType());
        postparams.put("farmer_id", LandIdentity.get_FarmerId());
        // Both land_holding_id and id are sent, taken from two different getters,
        // get_LandHoldingId and get_LandId.
        postparams.put("land_holding_id", LandIdentity.get_LandHoldingId());
        postparams.put("id", LandIdentity.get_LandId());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMER_UPDATE_LAND_IDENTITY, "https://api.example/api/", null, Request.Method.POST, false, postparams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            // Ignores replies once onDestroy has run.
            if (addLandHoldingsView == null) {
                return;
            }
            // A failed request is swallowed; the view is never told.
            if(isSuccess) {
                addLandHoldingsView.LandIdentity(responseData);
            }

        }
    });

    public void onDestroy() {
        addLandHoldingsView = null;
    }

}
