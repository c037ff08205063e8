/*
 * Sends edits to an existing farm implement as a POST and reports the reply to an AddFarmerView.
 * fetchData reads the form from static FarmImplements getters, including a farmimplement_id key
 * that the add request lacks. The listener hides progress and hands a successful reply to
 * updateAddFarmerData, the same view method the add presenter uses. onDestroy clears the view so
 * late replies are ignored, and fetchData must come before it.
 */
package com.miritro.fpo.presenter.profile.farm_implements;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.FarmImplements;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmImplementsUpdatePresenter {
    private Context context;
    private AddFarmerView addFarmer;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmImplementsUpdatePresenter(Context mContext, AddFarmerView addFarmer) {
        this.context = mContext;
        this.addFarmer = addFarmer;
        // The listener is set already because field initializers run before the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Progress stays visible until the helper calls the listener back.
        addFarmer.showProgress();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("farmer_id", FarmImplements.getmFarmerUserId());
        paramsMap.put("farmimplement_id", FarmImplements.getmFarmimplement_id());
        paramsMap.put("name", FarmImplements.getmName());
        paramsMap.put("make", FarmImplements.getmMake());
        paramsMap.put("model", FarmImplements.getmModel());
        paramsMap.put("year", FarmImplements.getmYear());
        paramsMap.put("available_hire", FarmImplements.getmAvailable_hire());
        paramsMap.put("purchase_loan", FarmImplements.getmPurchase_loan());
        paramsMap.put("institution", FarmImplements.getmInstitution());
        paramsMap.put("insurance_coverage", FarmImplements.getmInsurance_coverage());
        paramsMap.put("insurance_validity_from", FarmImplements.getmInsurance_validity_from());
        paramsMap.put("insurance_validity_to", FarmImplements.getmInsurance_validity_to());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_UPDATE_FARM_IMPLEMENTS,
                "http://agri-ledger.example/api/",
                null,
                Request.Method.POST,
                false,
                paramsMap
        );
    }

    public void onDestroy() {
        addFarmer = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String volleyError) {
            // Replies after onDestroy end here.
            if (addFarmer == null) {
                return;
            }
            addFarmer.hideProgress();
            // On failure the view receives only hideProgress, and volleyError goes unused.
            if (status) {
                addFarmer.updateAddFarmerData(response);
            }
        }

    };
}
