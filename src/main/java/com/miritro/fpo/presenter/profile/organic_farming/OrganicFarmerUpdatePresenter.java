/*
 * Posts a farmer's organic-certification details for one land holding and reports the outcome to
 * an IrrigationView. fetchData reads the form values from static fields of OrganicFarmerFragment,
 * WebserviceRequestPublicvariables and OrganicFarming_SingleItem, so those must be filled before
 * it is called. The listener hides progress, logs the outcome and calls updateData_Irrigation on
 * both success and failure, unlike the read-only presenters that stay silent on failure.
 */
package com.miritro.fpo.presenter.profile.organic_farming;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.OrganicFarmerFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;
import com.miritro.fpo.view.serviceview.IrrigationView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class OrganicFarmerUpdatePresenter {
    private Context context;
    private IrrigationView irrigationView;
    private VolleyRequestHelper volleyRequestHelper;

    public OrganicFarmerUpdatePresenter(Context context, IrrigationView irrigationView) {
        this.context = context;
        this.irrigationView = irrigationView;
        volleyRequestHelper = new VolleyRequestHelper(this.context,
                requestCompletedListener);
    }

    @SuppressWarnings("rawtypes")
    public void fetchData() {
        irrigationView.showProgress();
        // Keys are sent exactly as written, so renaming one changes the field the server receives.
        HashMap map = new HashMap<String, String>();
        // The land holding id comes from shared static state rather than a parameter, so this
        // presenter posts for whichever holding id was stored last.
        map.put("land_holdings_id", WebserviceRequestPublicvariables._LandHoldingsId);
        map.put("organic_former", OrganicFarmerFragment._Organic_Farming_Certification_String);
        map.put("organic_certifiation", OrganicFarmerFragment._Organic_Farming_Certification_String);
        map.put("certifiation", OrganicFarmerFragment._Certification_String);
        map.put("certifiation_date", OrganicFarmerFragment._Initial_date_of_certification_String);
        map.put("certification_agency", OrganicFarmerFragment._Certification_Agency_Name_String);
        map.put("certifiation_period_from", OrganicFarmerFragment._Effective_period_of_certification_FromDateString);
        map.put("certifiation_period_to", OrganicFarmerFragment._Effective_period_of_certification_ToDateString);
        map.put("accreditation_type", OrganicFarmerFragment._Accreditation_Type_String);
        // Certified product and jurisdiction are sent as ids taken from shared static fields.
        map.put("certified_products", WebserviceRequestPublicvariables._CertifiedProductId);
        map.put("jurisdiction", WebserviceRequestPublicvariables._JurisdictionId);
        map.put("cultivation_area", OrganicFarmerFragment._Organic_Cultivation_area_String);
        map.put("profile_name", OrganicFarming_SingleItem.get_profileName());
        map.put("status", "1");

        // POST with the filled map, under the fixed update request name with no id appended.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ORGANIC_FARMER_UPDATE,
                "http://agrirecords.example/api/", null,
                Request.Method.POST, false, map);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName,
                                       boolean requestCompletedSuccessfully, String responce,
                                       String errorMessage) {
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();
            Log.e("Status", "" + requestCompletedSuccessfully);
            Log.e("Checking!!", "Testing!!!");
            Log.e("requestName", requestName);
            if (requestCompletedSuccessfully) {
                irrigationView.updateData_Irrigation(responce);

            } else {
                // On failure the literal "Error" is passed in place of a body, so the view must
                // tell the two cases apart by this string.
                irrigationView.updateData_Irrigation("Error");
            }
        }
    };

    public void onDestroy() {
        irrigationView = null;
    }
}
