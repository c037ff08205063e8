/*
 * Sends the irrigation details of one land holding to the server as a POST and hands the reply
 * back to an IrrigationView_New. fetchData reads every value from static fields on
 * SourceOfIrrigationFpoFarmerFragment, WebserviceRequestPublicvariables and
 * Irrigation_SingleItem_FpoFarmer, so those must be filled before it is called. It shows progress,
 * and VolleyRequestHelper later calls the listener, which hides progress and forwards the result.
 * onDestroy clears the view so that a reply arriving afterwards is dropped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.Irrigation;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.IrrigationView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class IrrigationUpdatePresenter_FpoFarmer {

    private Context context;
    private IrrigationView_New irrigationView;
    private VolleyRequestHelper volleyRequestHelper;

    public IrrigationUpdatePresenter_FpoFarmer(Context context, IrrigationView_New irrigationView){

        this.context = context;
        this.irrigationView = irrigationView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    /**
     * Built as a field initializer, which Java runs before the constructor body, so the listener
     * is already non-null when the constructor hands it to VolleyRequestHelper.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {
            // A reply that arrives after onDestroy finds the view null and is ignored, including
            // the hideProgress call.
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();

            Log.e("Status",status+"");
            Log.e("Checking!!","Testing!!!");
            Log.e("requestName",requestName);
            if(status){
                irrigationView.updateData_Irrigation(response);
            } else {
                // On failure the view receives the literal string "Error" in place of a server
                // body, so updateData_Irrigation must tell the two apart; errMessage is not passed
                // on.
                irrigationView.updateData_Irrigation("Error");
            }
        }
    };

    public void fetchData(){

        // Progress shown here is hidden only by the listener once the request completes; calling
        // this after onDestroy would throw, because irrigationView is then null.
        irrigationView.showProgress();

        HashMap<String, String> PARAMS = new HashMap<>();

        PARAMS.put("land_holdings_id", WebserviceRequestPublicvariables._LandHoldingsId);
        PARAMS.put("source_irrigation", SourceOfIrrigationFpoFarmerFragment._Irrigation);
        PARAMS.put("no_of_wells", SourceOfIrrigationFpoFarmerFragment._Number_Of_Well_String);
        PARAMS.put("no_of_tubewells", SourceOfIrrigationFpoFarmerFragment._Number_Of_TubeWells_String);
        PARAMS.put("irrigation_method", SourceOfIrrigationFpoFarmerFragment._Method_Irrigation);
        PARAMS.put("subsidy_availed", SourceOfIrrigationFpoFarmerFragment._Subsidy_Availed_String);
        PARAMS.put("subsidy_claimed_year", SourceOfIrrigationFpoFarmerFragment._Subsidy_Claimed_String);
        PARAMS.put("farm_pond", SourceOfIrrigationFpoFarmerFragment._Farm_Pond_String);
        PARAMS.put("farm_subsidy_availed", SourceOfIrrigationFpoFarmerFragment._Subsidy_Availed_Farm_Pond_String);
        PARAMS.put("construct_form_pond", SourceOfIrrigationFpoFarmerFragment._Interested_To_Construct_Farm_Pond_String);
        PARAMS.put("profile_name", Irrigation_SingleItem_FpoFarmer.get_ProfileName());

        // Only the key names are logged, not the entered values.
        Log.e("Request", PARAMS.keySet().toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_IRRIGATION_UPDATE,
                "http://api-server.example/api/", null, Request.Method.POST, false, PARAMS);

    }

    public void onDestroy(){
        this.irrigationView = null;
    }
}
