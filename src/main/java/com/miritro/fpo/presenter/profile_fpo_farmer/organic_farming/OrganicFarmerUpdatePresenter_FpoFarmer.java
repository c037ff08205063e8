/*
 * Posts the organic-farming details of one land holding to the server and reports back to an
 * irrigation-style view. fetchData collects its values from three shared sources: static fields on
 * OrganicFarmerFpoFarmerFragment for the form text and dates, WebserviceRequestPublicvariables for
 * the selected land holding, certified product and jurisdiction ids, and
 * OrganicFarming_SingleItem_FpoFarmer for the profile name. The form and the selection screens
 * must fill these before fetchData runs. Unlike the other presenters, the callback calls the view
 * on failure as well, passing the literal "Error", so updateData_Irrigation must treat that string
 * as a failure marker. onDestroy nulls the view to stop late callbacks.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.OrganicFarmerFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.IrrigationView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class OrganicFarmerUpdatePresenter_FpoFarmer {

    private IrrigationView_New irrigationView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public OrganicFarmerUpdatePresenter_FpoFarmer(Context context, IrrigationView_New irrigationView) {
        this.context = context;
        this.irrigationView = irrigationView;
        // requestCompletedListener is assigned by its field initializer before this line, so the
        // helper gets a live callback.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Precondition: the view is attached and the shared static fields hold the current form
     * values, because nothing is read from the view itself.
     */
    public void fetchData() {
        irrigationView.showProgress();
        HashMap<String, String> params = new HashMap<>();

        // This land holding id selects which record the server updates, and it is the same value
        // the view presenter appends when loading the record.
        params.put("land_holdings_id", WebserviceRequestPublicvariables._LandHoldingsId);
        params.put("organic_former", OrganicFarmerFpoFarmerFragment._Organic_Farming_Certification_String);
        params.put("organic_certifiation", OrganicFarmerFpoFarmerFragment._Organic_Farming_Certification_String);
        params.put("certifiation", OrganicFarmerFpoFarmerFragment._Certification_String);
        params.put("certifiation_date", OrganicFarmerFpoFarmerFragment._Initial_date_of_certification_String);
        params.put("certification_agency", OrganicFarmerFpoFarmerFragment._Certification_Agency_Name_String);
        params.put("certifiation_period_from", OrganicFarmerFpoFarmerFragment._Effective_period_of_certification_FromDateString);
        params.put("certifiation_period_to", OrganicFarmerFpoFarmerFragment._Effective_period_of_certification_ToDateString);
        params.put("accreditation_type", OrganicFarmerFpoFarmerFragment._Accreditation_Type_String);
        // These two ids come from the separate certified product and jurisdiction lists, so those
        // selections must be stored before saving.
        params.put("certified_products", WebserviceRequestPublicvariables._CertifiedProductId);
        params.put("jurisdiction", WebserviceRequestPublicvariables._JurisdictionId);
        params.put("cultivation_area", OrganicFarmerFpoFarmerFragment._Organic_Cultivation_area_String);
        params.put("profile_name", OrganicFarming_SingleItem_FpoFarmer.get_profileName());
        // The status is always sent as "1", whatever the form contains.
        params.put("status", "1");

        Log.e("Request", params.toString());

        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_ORGANIC_FARMER_UPDATE,
                "http://app-server.example/api/",
                null,
                Request.Method.POST,
                false,
                params
        );
    }

    public void onDestroy(){
        this.irrigationView = null;
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String responseObject, String errorMessage) {
            // If the screen was destroyed before the reply, it is dropped here, and neither branch
            // below runs.
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();
            Log.e("Status", status+"");
            Log.e("Checking!!","Testing!!!");
            Log.e("requestName", requestName);

            // Both outcomes reach updateData_Irrigation: a success passes the server body, and a
            // failure passes the fixed string "Error" instead of errorMessage.
            if (status) {
                irrigationView.updateData_Irrigation(responseObject);
            } else {
                irrigationView.updateData_Irrigation("Error");
            }
        }
    };

}
