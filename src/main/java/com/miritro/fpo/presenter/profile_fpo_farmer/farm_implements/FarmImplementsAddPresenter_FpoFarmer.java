/*
 * Adds a new farm implement for a farmer by POSTing form fields read from the static getters of
 * FarmImplements_FpoFarmer. fetchData shows progress on the view, builds the map and calls
 * VolleyRequestHelper. When the helper reports back, the listener hides progress and, only on
 * success, passes the response to updateAddFarmerData. Failures produce no data call, and
 * onDestroy nulls the view so responses arriving afterwards are skipped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.FarmImplements_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmImplementsAddPresenter_FpoFarmer {


    /**
     * Read inside the callback when the reply arrives, so the null check there also covers
     * requests sent before onDestroy.
     */
    private AddFarmerView_New addFarmer;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmImplementsAddPresenter_FpoFarmer(Context context, AddFarmerView_New addFarmer) {
        this.context = context;
        this.addFarmer = addFarmer;

        // The listener field is initialised before this constructor body runs, even though it is
        // declared further down.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    /**
     * Calls the view before anything else, so it needs a live view and must not follow onDestroy.
     */
    public void fetchData() {
        addFarmer.showProgress();
        final HashMap<String, String> requestParams = new HashMap<>();
        // Unlike the list presenters, the farmer id here comes from FarmImplements_FpoFarmer
        // rather than PublicVariables, so that model must carry it before this call.
        requestParams.put("farmer_id", FarmImplements_FpoFarmer.getmFarmerUserId());
        requestParams.put("name", FarmImplements_FpoFarmer.getmFarmimplement_id());
        requestParams.put("make", FarmImplements_FpoFarmer.getmMake());
        requestParams.put("model", FarmImplements_FpoFarmer.getmModel());
        requestParams.put("year", FarmImplements_FpoFarmer.getmYear());
        requestParams.put("available_hire", FarmImplements_FpoFarmer.getmAvailable_hire());
        requestParams.put("purchase_loan", FarmImplements_FpoFarmer.getmPurchase_loan());
        requestParams.put("institution", FarmImplements_FpoFarmer.getmInstitution());
        requestParams.put("insurance_coverage", FarmImplements_FpoFarmer.getmInsurance_coverage());
        requestParams.put("insurance_validity_from", FarmImplements_FpoFarmer.getmInsurance_validity_from());
        requestParams.put("insurance_validity_to", FarmImplements_FpoFarmer.getmInsurance_validity_to());

        // The reply is delivered asynchronously to requestCompletedListener, not returned here.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_FARM_IMPLEMENTS, "http://fpo-api.example/api/", null, Request.Method.POST, false, requestParams);

    }



    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonStringResponse, String errorMessage) {
            if (addFarmer == null) {
                return;
            }
            addFarmer.hideProgress();

            // errorMessage is ignored; a failed add leaves the view with progress hidden and no
            // data call.
            if (success) {
                addFarmer.updateAddFarmerData(jsonStringResponse);
            }
        }
    };

    public void onDestroy() {
        this.addFarmer = null;
    }

}
