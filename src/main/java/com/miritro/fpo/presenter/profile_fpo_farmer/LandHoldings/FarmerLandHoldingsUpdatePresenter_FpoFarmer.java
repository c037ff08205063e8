/*
 * Sends one land-holding record to the server as a POST and reports the outcome to the add/edit
 * land-holdings view. fetchData shows progress, copies each field from the static getters of
 * LandHoldings_FpoFarmer plus the shared farmer id into a form map, and hands the map to
 * VolleyRequestHelper. The helper later calls requestCompletedListener, which hides progress and
 * passes either the response body or the literal "Error" to UpdateLandHoldings. The land-holding
 * fields and PublicVariables._FarmerUserId are static state that must be filled before fetchData
 * runs. onDestroy detaches the view so a late response is dropped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldings_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddLandHoldingsView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FarmerLandHoldingsUpdatePresenter_FpoFarmer {

    /**
     * The listener reads this field when the reply arrives, not when the request is sent, so
     * nulling it in onDestroy also silences requests already in flight.
     */
    private AddLandHoldingsView_New addLandHoldingsView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandHoldingsUpdatePresenter_FpoFarmer(Context context, AddLandHoldingsView_New addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;

        // requestCompletedListener is declared further down, but instance field initializers run
        // before the constructor body, so it is already non-null here.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    /**
     * Must not be called after onDestroy, because the first line calls the view without a null
     * check. Progress is shown before dispatch so that the listener's hideProgress has something
     * to close.
     */
    public void fetchData() {
        addLandHoldingsView.showProgress();
        final HashMap<String, String> requestParams = new HashMap<>();
        // Each key is the server's form field name, and each value is read from static state that
        // must be set before this call.
        requestParams.put("landholdings_id", LandHoldings_FpoFarmer.get_LandId());
        requestParams.put("farmer_id", PublicVariables._FarmerUserId);
        requestParams.put("ownership_type", LandHoldings_FpoFarmer.get_LandOwnerShip());
        requestParams.put("name", LandHoldings_FpoFarmer.get_NameOfTheLandOwner());
        requestParams.put("no_of_lease_years", LandHoldings_FpoFarmer.get_No_Of_Years_Of_Lease());
        requestParams.put("lease_date", LandHoldings_FpoFarmer.get_DateOfLease());
        requestParams.put("land_type", LandHoldings_FpoFarmer.get_Type_Of_Land());
        requestParams.put("land_measurement", LandHoldings_FpoFarmer.get_LandMeasurement());
        requestParams.put("measurement_unit", LandHoldings_FpoFarmer.get_MeasurementUnit());
        requestParams.put("survey_number", LandHoldings_FpoFarmer.get_SurveyNumber());
        requestParams.put("address", LandHoldings_FpoFarmer.get_AddressString());
        requestParams.put("pin_code", LandHoldings_FpoFarmer.get_Pincode());
        requestParams.put("state", LandHoldings_FpoFarmer.get_State());
        requestParams.put("district", LandHoldings_FpoFarmer.get_District());
        requestParams.put("block", LandHoldings_FpoFarmer.get_Block());
        requestParams.put("taluk", LandHoldings_FpoFarmer.get_Taluk());
        requestParams.put("panchayat", LandHoldings_FpoFarmer.get_GramPanchayat());
        requestParams.put("village", LandHoldings_FpoFarmer.get_Village());
        requestParams.put("street", LandHoldings_FpoFarmer.get_Street());
        requestParams.put("door_no", LandHoldings_FpoFarmer.get_DoorNumber());

        // The reply does not come back as a return value; it arrives later through
        // requestCompletedListener.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_UPDATE_LAND_HOLDINGS, "http://fpo-api.example/api/", null, Request.Method.POST, false, requestParams);

    }



    /**
     * Runs once per completed request, on success or failure, and is the only place that hides
     * progress.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonStringResponse, String errorMessage) {
            // After onDestroy the view is null, so a response that arrives late returns here
            // without touching the UI.
            if (addLandHoldingsView == null) {
                return;
            }
            addLandHoldingsView.hideProgress();
            Log.e("Status", ""+success);
            Log.e("Checking!!","Testing!!!");
            Log.e("requestName",requestName);
            if (success) {
                addLandHoldingsView.UpdateLandHoldings(jsonStringResponse);
            } else {
                // On failure errorMessage is dropped and the view receives the fixed string
                // "Error", so UpdateLandHoldings has to tell that value apart from a real response
                // body.
                addLandHoldingsView.UpdateLandHoldings("Error");
            }
        }
    };

    /**
     * Only clears the reference; nothing here cancels the request, so the listener still runs and
     * then returns early.
     */
    public void onDestroy() {
        this.addLandHoldingsView = null;
    }

}
