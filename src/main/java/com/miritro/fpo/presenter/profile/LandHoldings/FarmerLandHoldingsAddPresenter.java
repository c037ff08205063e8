/*
 * Builds a POST that creates a new land holding for the current farmer from values held statically
 * in LandHoldings and PublicVariables, then reports the server reply to
 * AddLandHoldingsView.AddLandHoldings. Which keys are sent depends on two codes: the ownership
 * type decides the lease fields, and the address code decides whether the nine address fields are
 * included. Progress is shown before sending and hidden on the reply, and a failure reaches the
 * view as the literal "Error".
 */
package com.miritro.fpo.presenter.profile.LandHoldings;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldings;
import com.miritro.fpo.view.serviceview.WebRequestView.AddLandHoldingsView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class FarmerLandHoldingsAddPresenter {

    private AddLandHoldingsView addLandHoldingsView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandHoldingsAddPresenter(Context context, AddLandHoldingsView addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Requires the view to be attached and the LandHoldings getters to be filled; a null ownership
     * or address code throws NullPointerException at equals.
     */
    public void fetchData() {
        addLandHoldingsView.showProgress();
        HashMap<String, String> postparams = new HashMap();

        postparams.put("farmer_id", PublicVariables._FarmerUserId);
        postparams.put("ownership_type", LandHoldings.get_LandOwnerShip());
        postparams.put("name", LandHoldings.get_NameOfTheLandOwner());
        // Ownership "1" sends "0" for both lease keys, "2" sends the entered lease years and date,
        // and any other code leaves both keys out of the map.
        if (LandHoldings.get_LandOwnerShip().equals("1")) {
            postparams.put("no_of_lease_years", "0");
            postparams.put("lease_date", "0");
        } else if (LandHoldings.get_LandOwnerShip().equals("2")) {
            postparams.put("no_of_lease_years", LandHoldings.get_No_Of_Years_Of_Lease());
            postparams.put("lease_date", LandHoldings.get_DateOfLease());
        }

        postparams.put("land_type", LandHoldings.get_Type_Of_Land());
        postparams.put("land_measurement", LandHoldings.get_LandMeasurement());
        postparams.put("measurement_unit", LandHoldings.get_MeasurementUnit());
        postparams.put("survey_number", LandHoldings.get_SurveyNumber());
        postparams.put("address", LandHoldings.get_AddressString());
        // Address details are only sent when a separate land address was chosen
        if (!LandHoldings.get_AddressString().equals("1") && LandHoldings.get_AddressString().equals("2")){
            postparams.put("pin_code", LandHoldings.get_Pincode());
            postparams.put("state", LandHoldings.get_State());
            postparams.put("district", LandHoldings.get_District());
            postparams.put("block", LandHoldings.get_Block());
            postparams.put("taluk", LandHoldings.get_Taluk());
            postparams.put("panchayat", LandHoldings.get_GramPanchayat());
            postparams.put("village", LandHoldings.get_Village());
            postparams.put("street", LandHoldings.get_Street());
            postparams.put("door_no", LandHoldings.get_DoorNumber());
        }
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_LAND_HOLDINGS, "https://api.example/api/", null, Request.Method.POST, false, postparams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            // Drops replies that arrive after onDestroy.
            if (addLandHoldingsView == null) {
                return;
            }
            addLandHoldingsView.hideProgress();
            // "Error" is passed through the same method as a real reply, so the view tells them
            // apart by that exact string.
            if(isSuccess) {
                addLandHoldingsView.AddLandHoldings(responseData);
            } else {
                addLandHoldingsView.AddLandHoldings("Error");
            }

        }
    });

    public void onDestroy() {
        addLandHoldingsView = null;
    }
}
