/*
 * Loads the land holding identified by the shared WebserviceRequestPublicvariables._LandHoldingsId
 * with a GET and passes the response to BaseView_New.updateData. fetchData shows progress, the
 * listener hides it on any completion, and onDestroy nulls the view so a reply arriving afterwards
 * is dropped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmerLandHoldingsPresenter_FpoFarmer {

    private Context context;
    private BaseView_New baseView;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandHoldingsPresenter_FpoFarmer(Context context, BaseView_New baseView) {
        this.context = context;
        this.baseView = baseView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            // When the request fails only progress is hidden; updateData is skipped and errMessage
            // is unused.
            if (status){
                baseView.updateData(response);
            }

        }
    };

    public void fetchData(){
        baseView.showProgress();

        HashMap<String, String> PARAMS = new HashMap<>();

        // The id is read at call time, so whichever holding was last stored in the static field is
        // the one fetched.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_LAND_HOLDINGS.concat(WebserviceRequestPublicvariables._LandHoldingsId),"http://api-server.example/api/",
                null,Request.Method.GET, false, PARAMS);
    }

    public void onDestroy(){
        this.baseView = null;
    }

}
