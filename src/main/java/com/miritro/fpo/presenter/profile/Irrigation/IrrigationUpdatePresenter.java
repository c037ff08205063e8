/*
 * Sends the farmer's source-of-irrigation answers to the server as a POST and hands the server's
 * reply back to an IrrigationView. fetchData reads every value from static fields of
 * SourceOfIrrigationFragment, WebserviceRequestPublicvariables and Irrigation_SingleItem, so those
 * must be filled before it is called. The listener given to the helper receives the outcome, hides
 * the progress indicator and forwards either the response body or the literal "Error". onDestroy
 * detaches the view so that later replies are dropped.
 */
package com.miritro.fpo.presenter.profile.Irrigation;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;
import com.miritro.fpo.view.serviceview.IrrigationView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class IrrigationUpdatePresenter {
    /**
     * Set in the constructor and cleared by onDestroy; the listener checks it before touching any
     * UI.
     */
    private IrrigationView irrigationView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public IrrigationUpdatePresenter(Context context, IrrigationView irrigationView) {
        this.context = context;
        this.irrigationView = irrigationView;
        // The listener field's initializer runs before this constructor body, so the helper is
        // given a non-null listener.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must not be called after onDestroy, because showProgress is called on the view without a
     * null check.
     */
    public void fetchData() {
        irrigationView.showProgress();
        HashMap<String, String> postparams = new HashMap();

        // Values are read from the shared static state at call time; one still unset goes into the
        // map as null, which HashMap accepts.
        postparams.put("land_holdings_id", WebserviceRequestPublicvariables._LandHoldingsId);
        postparams.put("source_irrigation", SourceOfIrrigationFragment._Irrigation);
        postparams.put("no_of_wells", SourceOfIrrigationFragment._Number_Of_Well_String);
        postparams.put("no_of_tubewells", SourceOfIrrigationFragment._Number_Of_TubeWells_String);
        postparams.put("irrigation_method", SourceOfIrrigationFragment._Method_Irrigation);
        postparams.put("subsidy_availed", SourceOfIrrigationFragment._Subsidy_Availed_String);
        postparams.put("subsidy_claimed_year", SourceOfIrrigationFragment._Subsidy_Claimed_String);
        postparams.put("farm_pond", SourceOfIrrigationFragment._Farm_Pond_String);
        postparams.put("farm_subsidy_availed", SourceOfIrrigationFragment._Subsidy_Availed_Farm_Pond_String);
        postparams.put("construct_form_pond", SourceOfIrrigationFragment._Interested_To_Construct_Farm_Pond_String);

        postparams.put("profile_name", Irrigation_SingleItem.get_ProfileName());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_IRRIGATION_UPDATE, "https://api.example/api/", null, Request.Method.POST, false, postparams);
    }

    /**
     * Receives the outcome of requests made through volleyRequestHelper and turns it into view
     * calls.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            // Returns silently once onDestroy has cleared the view, so a reply after teardown
            // touches no UI.
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();
            Log.e("Status", "" + isSuccess);
            Log.e("Checking!!", "Testing!!!");
            Log.e("requestName", requestName);

            // Failure goes through the same method as the literal "Error", so the view has to
            // compare against that string to tell it from a real response.
            if(isSuccess) {
                irrigationView.updateData_Irrigation(responseData);
            } else {
                irrigationView.updateData_Irrigation("Error");
            }

        }
    });

    public void onDestroy() {
        irrigationView = null;
    }
}
