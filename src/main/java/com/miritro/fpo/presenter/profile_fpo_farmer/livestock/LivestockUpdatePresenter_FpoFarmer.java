/*
 * Sends edits to an existing livestock record and reports the outcome to the same add-farmer view
 * type the add flow uses. fetchData builds its parameters from the static Livestock_FpoFarmer
 * model, including the record id that selects what to change. requestCompletedListener hides
 * progress and, on success, calls update_UpdateFarmerData rather than the add callback, so the
 * view can tell an update result from an add result. onDestroy nulls the view so that late replies
 * are ignored.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.livestock;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.Livestock_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LivestockUpdatePresenter_FpoFarmer {

    private Context context;
    private VolleyRequestHelper volleyRequestHelper;
    private AddFarmerView_New addFarmer;

    public LivestockUpdatePresenter_FpoFarmer(Context context, AddFarmerView_New addFarmer) {
        this.context = context;
        this.addFarmer = addFarmer;

        // requestCompletedListener is already assigned here, because Java runs field initializers
        // before the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Precondition: the view is still attached and Livestock_FpoFarmer holds the record being
     * edited, including its id.
     */
    public void fetchData(){
        addFarmer.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("farmer_id", Livestock_FpoFarmer.getmFarmerUserId());
        // Apart from this record id, the keys match the add request, so the server receives the
        // same field set plus the identifier.
        params.put("livestocks_id", Livestock_FpoFarmer.getmLivestock_id());
        params.put("live_stock_type", Livestock_FpoFarmer.getmLivestockTypeId());
        params.put("name", Livestock_FpoFarmer.getmLivestockNameId());
        params.put("variety", Livestock_FpoFarmer.getmLivestockVarietyId());
        params.put("live_stock_count", Livestock_FpoFarmer.getmNo_OfLivestick());
        params.put("purchase_loan", Livestock_FpoFarmer.getmPurchase_loan());
        params.put("institution", Livestock_FpoFarmer.getmInstitution());
        params.put("insurance_coverage", Livestock_FpoFarmer.getmInsurance_coverage());
        params.put("insurance_validity_from", Livestock_FpoFarmer.getmInsurance_validity_from());
        params.put("insurance_validity_to", Livestock_FpoFarmer.getmInsurance_validity_to());
        Log.e("Request", params.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_UPDATE_LIVE_STOCK, "http://app-server.example/api/", null, Request.Method.POST, false, params);
    }

    public void onDestroy(){
        this.addFarmer = null;
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String responseObject, String errorMessage) {
            if (addFarmer == null) {
                return;
            }
            addFarmer.hideProgress();
            // A failed request only hides progress; the view receives no call and errorMessage is
            // not used.
            if (status) {
                addFarmer.update_UpdateFarmerData(responseObject);
            }
        }
    };

}
