/*
 * Sends an edited land holding back to the server as a POST, keyed by LandHoldings.get_LandId(),
 * and passes the reply to AddLandHoldingsView.UpdateLandHoldings. Every field, including the lease
 * and full address fields, is read from static LandHoldings getters and sent whatever the
 * ownership or address codes are. Progress is shown before the request and hidden when the reply
 * arrives, and a failure reaches the view as the literal "Error".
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

public class FarmerLandHoldingsUpdatePresenter {

    private AddLandHoldingsView addLandHoldingsView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public FarmerLandHoldingsUpdatePresenter(Context context, AddLandHoldingsView addLandHoldingsView) {
        this.context = context;
        this.addLandHoldingsView = addLandHoldingsView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        addLandHoldingsView.showProgress();
        HashMap<String, String> postparams = new HashMap();
        // landholdings_id picks the record to change; it is the one key the add request does not
        // send.
        postparams.put("landholdings_id", LandHoldings.get_LandId());
        postparams.put("farmer_id", PublicVariables._FarmerUserId);
        postparams.put("ownership_type", LandHoldings.get_LandOwnerShip());
        postparams.put("name", LandHoldings.get_NameOfTheLandOwner());
        // Unlike the add flow, lease values are not replaced with "0" for ownership "1"; the
        // stored values go as they are.
        postparams.put("no_of_lease_years", LandHoldings.get_No_Of_Years_Of_Lease());
        postparams.put("lease_date", LandHoldings.get_DateOfLease());
        postparams.put("land_type", LandHoldings.get_Type_Of_Land());
        postparams.put("land_measurement", LandHoldings.get_LandMeasurement());
        postparams.put("measurement_unit", LandHoldings.get_MeasurementUnit());
        postparams.put("survey_number", LandHoldings.get_SurveyNumber());
        postparams.put("address", LandHoldings.get_AddressString());
        // All nine address keys are sent even when the address code is not "2", carrying whatever
        // the getters hold.
        postparams.put("pin_code", LandHoldings.get_Pincode());
        postparams.put("state", LandHoldings.get_State());
        postparams.put("district", LandHoldings.get_District());
        postparams.put("block", LandHoldings.get_Block());
        postparams.put("taluk", LandHoldings.get_Taluk());
        postparams.put("panchayat", LandHoldings.get_GramPanchayat());
        postparams.put("village", LandHoldings.get_Village());
        postparams.put("street", LandHoldings.get_Street());
        postparams.put("door_no", LandHoldings.get_DoorNumber());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_UPDATE_LAND_HOLDINGS, "https://api.example/api/", null, Request.Method.POST, false, postparams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = (new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean isSuccess, String responseData, String responseMessage) {
            // Ignores replies after onDestroy.
            if (addLandHoldingsView == null) {
                return;
            }
            addLandHoldingsView.hideProgress();
            // Logs the outcome and request name at error level on every reply.
            Log.e("Status", "" + isSuccess);
            Log.e("Checking!!", "Testing!!!");
            Log.e("requestName", requestName);

            // The failure case reuses UpdateLandHoldings with "Error", so the view must check for
            // that string.
            if(isSuccess) {
                addLandHoldingsView.UpdateLandHoldings(responseData);
            } else {
                addLandHoldingsView.UpdateLandHoldings("Error");
            }

        }
    });

    public void onDestroy() {
        addLandHoldingsView = null;
    }
}
