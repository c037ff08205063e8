/*
 * Loads the saved organic-farming record for the land holding in
 * WebserviceRequestPublicvariables._LandHoldingsId and hands the raw response to a BaseView_New
 * through updateData. The id is joined to the request name with String.concat.
 * requestCompletedListener hides progress and forwards only successful responses, and onDestroy
 * nulls the view so that late replies are ignored.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class OrganicFarmingViewPresenter_FpoFarmer {


    private BaseView_New baseView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public OrganicFarmingViewPresenter_FpoFarmer(Context context, BaseView_New baseView) {
        this.context = context;
        this.baseView = baseView;

        // The listener field is initialized before the constructor body, so it is non-null when
        // registered.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must be called before onDestroy, because baseView is dereferenced without a check.
     */
    public void fetchData() {
        baseView.showProgress();
        HashMap<String, String> params = new HashMap<>();


        // String.concat throws a NullPointerException when _LandHoldingsId is null, so a land
        // holding must be selected before this runs.
        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_ORGANIC_FARMER_VIEW.concat(WebserviceRequestPublicvariables._LandHoldingsId),
                "http://app-server.example/api/",
                null,
                Request.Method.GET,
                false,
                params
        );
    }

    public void onDestroy(){
        this.baseView = null;
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String responseObject, String errorMessage) {
            // Responses that arrive after onDestroy are discarded here.
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            if (status) {
                baseView.updateData(responseObject);
            }
        }
    };

}
