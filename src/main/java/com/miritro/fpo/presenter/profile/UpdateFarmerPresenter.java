/*
 * Sends edits to an existing farmer profile. fetchData posts the fields from the static AddFarmer
 * holder and the dependents' names from preferences to the update path. When the reply succeeds
 * and its status equals the service success code, the callback copies the farmer's name and a
 * comma-joined address into preferences. It then hides progress and either passes the response to
 * the view or, on failure, shows a short retry toast. AddFarmer must keep the submitted values
 * until the reply arrives, because the callback reads them again.
 */
package com.miritro.fpo.presenter.profile;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.AddFarmer;
import com.miritro.fpo.view.serviceview.WebRequestView.AddFarmerView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateFarmerPresenter {

    private Context context;
    private AddFarmerView addFarmerView;
    private VolleyRequestHelper volleyRequestHelper;

    public UpdateFarmerPresenter(Context context, AddFarmerView listView) {
        this.context = context;
        this.addFarmerView = listView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        addFarmerView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // The name is sent as farmer_name here, while the add request sends it as profile_name.
        // The other keys are the same in both requests.
        params.put("farmer_name", AddFarmer.getmFarmer_name());
        params.put("alias_name", AddFarmer.getmAlias_name());
        params.put("father_spouse_name", AddFarmer.getmFather_spouse_name());
        params.put("dependents", AddFarmer.getmDependents());
        params.put("aadhhar_number", AddFarmer.getmAadhhar_number());
        params.put("mobile_number", AddFarmer.getmMobile_number());
        params.put("pincode", AddFarmer.getmPincode());
        params.put("state", AddFarmer.getmState());
        params.put("district", AddFarmer.getmDistrict());
        params.put("block", AddFarmer.getmBlock());
        params.put("taluk", AddFarmer.getmTaluk());
        params.put("gram_panchayat", AddFarmer.getmGram_panchayat());
        params.put("village", AddFarmer.getmVillage());
        params.put("street", AddFarmer.getmStreet());
        params.put("door_no", AddFarmer.getmDoor_no());
        params.put("dob", AddFarmer.getmDob());
        params.put("age", AddFarmer.getmAge());
        params.put("income_category", AddFarmer.getmIncome_category());
        params.put("promoter", AddFarmer.getmPromoter());
        params.put("trader", AddFarmer.getmTrader());
        // Dependents' names are read from preferences, so they must be saved there before this
        // call.
        params.put("dependents_name", PrefUtils.getAppProfielDependents());

        // Only the path constant and the name key differ from the add request, and the base URL
        // and method are the same.
        String urlPath = TransactionConstants.ASPAART_VOLLEY_UPDATE_FARMER;
        String baseURL = "http://agri-data.example/api/";
        volleyRequestHelper.requestString(urlPath, baseURL, null, Request.Method.POST, false, params) ;
    }

    public void onDestroy() {
        addFarmerView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            // The local name and address follow the profile only once the server has saved it.
            if (isSuccess && WebserviceRequestPublicvariables._ServiceSuccesCode.equals(
                    new Gson().fromJson(response, BaseApiResponse.class).get_Status())) {
                // This runs before the view null check, so preferences reflect a saved update even
                // if the screen is gone. When isSuccess is false, && skips parsing the response.
                PrefUtils.setApProfielUserName(AddFarmer.getmFarmer_name());
                // With door 7, street Lake, block B, district D and state S, the stored address is
                // "7 ,Lake ,B ,D ,S".
                PrefUtils.setAppProfielUserAddress(AddFarmer.getmDoor_no() + " ," + AddFarmer.getmStreet() +
                        " ," + AddFarmer.getmBlock()+ " ," + AddFarmer.getmDistrict() + " ," + AddFarmer.getmState());
            }
            if (addFarmerView == null) {
                return;
            }
            addFarmerView.hideProgress();
            if (isSuccess) {
                addFarmerView.updateAddFarmerData(response);
            } else {
                // The toast uses the context kept from the constructor. It is only shown while the
                // view is still attached, because the null check above returns first.
                Toast.makeText(context, AppStrings._Please_Try_Again, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
