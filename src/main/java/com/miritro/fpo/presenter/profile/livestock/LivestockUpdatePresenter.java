/*
 * Sends changes to an existing livestock record as a POST and reports the reply to an
 * AddFarmerView. The map mirrors the add request plus livestocks_id, all read from static
 * Livestock getters that the form must fill first. Unlike the add presenters, a successful reply
 * goes to update_UpdateFarmerData. onDestroy clears the view so late replies are dropped, and
 * fetchData must come before it.
 */
package com.miritro.fpo.presenter.profile.livestock;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.Livestock;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LivestockUpdatePresenter {
    private Context context;
    private AddFarmerView addFarmer;
    private VolleyRequestHelper volleyRequestHelper;

    public LivestockUpdatePresenter(Context mContext, AddFarmerView addFarmer) {
        this.context = mContext;
        this.addFarmer = addFarmer;
        // The listener exists here because field initializers run before the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Progress stays up until the listener runs.
        addFarmer.showProgress();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("farmer_id", Livestock.getmFarmerUserId());
        paramsMap.put("livestocks_id", Livestock.getmLivestock_id());
        paramsMap.put("live_stock_type", Livestock.getmLivestockTypeId());
        paramsMap.put("name", Livestock.getmLivestockNameId());
        paramsMap.put("variety", Livestock.getmLivestockVarietyId());
        paramsMap.put("live_stock_count", Livestock.getmNo_OfLivestick());
        paramsMap.put("purchase_loan", Livestock.getmPurchase_loan());
        paramsMap.put("institution", Livestock.getmInstitution());
        paramsMap.put("insurance_coverage", Livestock.getmInsurance_coverage());
        paramsMap.put("insurance_validity_from", Livestock.getmInsurance_validity_from());
        paramsMap.put("insurance_validity_to", Livestock.getmInsurance_validity_to());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_UPDATE_LIVE_STOCK,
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
            // Replies after onDestroy stop here and leave progress untouched.
            if (addFarmer == null) {
                return;
            }
            addFarmer.hideProgress();
            // On failure only progress is hidden, and volleyError is not shown.
            if (status) {
                addFarmer.update_UpdateFarmerData(response);
            }
        }

    };
}
