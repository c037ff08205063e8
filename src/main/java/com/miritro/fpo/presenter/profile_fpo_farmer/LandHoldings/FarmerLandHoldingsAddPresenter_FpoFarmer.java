/*
 * Builds a POST that adds a land holding for the current farmer and returns the reply to
 * AddLandHoldingsView_New.AddLandHoldings. Values come from static getters on
 * LandHoldings_FpoFarmer plus PublicVariables._FarmerUserId, so the form must fill them first. Two
 * codes decide which keys are sent: the ownership type controls the lease fields and the address
 * value controls the location fields. Progress is shown in fetchData and hidden in the listener,
 * and onDestroy nulls the view so a late reply is ignored.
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

public class FarmerLandHoldingsAddPresenter_FpoFarmer {

    private Context context;
    private AddLandHoldingsView_New addLandHoldingsView;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandHoldingsAddPresenter_FpoFarmer(Context context, AddLandHoldingsView_New addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {
            if (addLandHoldingsView == null) {
                return;
            }
            addLandHoldingsView.hideProgress();

            if(status){
                addLandHoldingsView.AddLandHoldings(response);
            } else {
                // Failure is reported as the literal string "Error", so AddLandHoldings must check
                // for it before treating the value as a server body.
                addLandHoldingsView.AddLandHoldings("Error");
            }

        }
    };

    public void fetchData() {

        addLandHoldingsView.showProgress();

        HashMap<String, String> PARAMS = new HashMap<>();
        PARAMS.put("farmer_id", PublicVariables._FarmerUserId);
        PARAMS.put("ownership_type", LandHoldings_FpoFarmer.get_LandOwnerShip());
        PARAMS.put("name", LandHoldings_FpoFarmer.get_NameOfTheLandOwner());
        // With ownership "1" the lease keys are still sent, both as "0"; with "2" the entered
        // years and date go out; any other value leaves both keys out of the request.
        if(LandHoldings_FpoFarmer.get_LandOwnerShip().equals("1")){
            PARAMS.put("no_of_lease_years", "0");
            PARAMS.put("lease_date", "0");

        }
        else if(LandHoldings_FpoFarmer.get_LandOwnerShip().equals("2"))
        {
            PARAMS.put("no_of_lease_years", LandHoldings_FpoFarmer.get_No_Of_Years_Of_Lease());
            PARAMS.put("lease_date", LandHoldings_FpoFarmer.get_DateOfLease());
        }
        PARAMS.put("land_type", LandHoldings_FpoFarmer.get_Type_Of_Land());
        PARAMS.put("land_measurement", LandHoldings_FpoFarmer.get_LandMeasurement());
        PARAMS.put("measurement_unit", LandHoldings_FpoFarmer.get_MeasurementUnit());
        PARAMS.put("survey_number", LandHoldings_FpoFarmer.get_SurveyNumber());
        PARAMS.put("address", LandHoldings_FpoFarmer.get_AddressString());
        // With address "1" no location keys are added; only with "2" are pin code through door
        // number sent. For example, ownership "2" with address "2" gives a map of 19 keys, while
        // address "1" gives 10.
        if (LandHoldings_FpoFarmer.get_AddressString().equals("1")){

        }
        else if (LandHoldings_FpoFarmer.get_AddressString().equals("2")){
            PARAMS.put("pin_code", LandHoldings_FpoFarmer.get_Pincode());
            PARAMS.put("state", LandHoldings_FpoFarmer.get_State());
            PARAMS.put("district", LandHoldings_FpoFarmer.get_District());
            PARAMS.put("block", LandHoldings_FpoFarmer.get_Block());
            PARAMS.put("taluk", LandHoldings_FpoFarmer.get_Taluk());
            PARAMS.put("panchayat", LandHoldings_FpoFarmer.get_GramPanchayat());
            PARAMS.put("village", LandHoldings_FpoFarmer.get_Village());
            PARAMS.put("street", LandHoldings_FpoFarmer.get_Street());
            PARAMS.put("door_no", LandHoldings_FpoFarmer.get_DoorNumber());

        }

        // Only key names are logged, which also shows at a glance which branches above added their
        // keys.
        Log.e("Request", PARAMS.keySet().toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_LAND_HOLDINGS,
                "http://api-server.example/api/", null, Request.Method.POST, false, PARAMS);

    }

    public void onDestroy(){
        this.addLandHoldingsView = null;
    }

}
