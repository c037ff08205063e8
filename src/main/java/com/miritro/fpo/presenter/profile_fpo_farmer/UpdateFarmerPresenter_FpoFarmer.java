/*
 * Posts the farmer's edited profile, read from static getters on AddFarmer_FpoFarmer, and reports
 * the outcome to AddFarmerView_New. When the server's status matches
 * WebserviceRequestPublicvariables._ServiceSuccesCode, the listener also stores the farmer name
 * and a joined address in PrefUtils. That preference write happens before the view null check, so
 * it still runs after onDestroy, while the view updates and the failure toast do not. fetchData
 * shows progress and the listener hides it.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.AddFarmer_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateFarmerPresenter_FpoFarmer {

    private Context context;
    private AddFarmerView_New addFarmerView;
    private VolleyRequestHelper volleyRequestHelper;

    public UpdateFarmerPresenter_FpoFarmer(Context context, AddFarmerView_New addFarmerView){

        this.context = context;
        this.addFarmerView = addFarmerView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {
            // The && short-circuits, so Gson parses the body only when the request succeeded; the
            // status field in the body is then compared with the success code as well.
            if(status && WebserviceRequestPublicvariables._ServiceSuccesCode.equals(
                    new Gson().fromJson(response, BaseApiResponse_New.class).get_Status())){
                //To Set AppProfile User Name and Address, once the server has saved the profile
                PrefUtils.setApProfielUserName(AddFarmer_FpoFarmer.getmFarmer_name());
                // Pieces are joined with " ," in the order door number, street, block, district,
                // state; for example "12", "Main Rd", "North", "Central", "StateA" become "12
                // ,Main Rd ,North ,Central ,StateA". Taluk, village and pin code are left out.
                PrefUtils.setAppProfielUserAddress(AddFarmer_FpoFarmer.getmDoor_no()+" ,"+AddFarmer_FpoFarmer.getmStreet()+" ,"+AddFarmer_FpoFarmer.getmBlock()+" ,"+AddFarmer_FpoFarmer.getmDistrict()+" ,"+AddFarmer_FpoFarmer.getmState());
            }
            if (addFarmerView == null) {
                return;
            }
            addFarmerView.hideProgress();

            // On success the view gets the body even when its status is not the success code, so
            // updateAddFarmerData must check the status itself.
            if(status){
                addFarmerView.updateAddFarmerData(response);
            } else {
                // Failure shows a short toast using the stored context rather than telling the
                // view, and it only runs while the view is still attached.
                Toast.makeText(context, AppStrings._Please_Try_Again, Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void fetchData(){

        addFarmerView.showProgress();

        HashMap<String, String> PARAMS = new HashMap<>();

        PARAMS.put("farmer_name",AddFarmer_FpoFarmer.getmFarmer_name());
        PARAMS.put("alias_name", AddFarmer_FpoFarmer.getmAlias_name());
        PARAMS.put("father_spouse_name", AddFarmer_FpoFarmer.getmFather_spouse_name());
        PARAMS.put("dependents", AddFarmer_FpoFarmer.getmDependents());
        PARAMS.put("aadhhar_number", AddFarmer_FpoFarmer.getmAadhhar_number());
        PARAMS.put("mobile_number", AddFarmer_FpoFarmer.getmMobile_number());
        PARAMS.put("pincode", AddFarmer_FpoFarmer.getmPincode());
        PARAMS.put("state", AddFarmer_FpoFarmer.getmState());
        PARAMS.put("district", AddFarmer_FpoFarmer.getmDistrict());
        PARAMS.put("block", AddFarmer_FpoFarmer.getmBlock());
        PARAMS.put("taluk", AddFarmer_FpoFarmer.getmTaluk());
        PARAMS.put("gram_panchayat", AddFarmer_FpoFarmer.getmGram_panchayat());
        PARAMS.put("village", AddFarmer_FpoFarmer.getmVillage());
        PARAMS.put("street", AddFarmer_FpoFarmer.getmStreet());
        PARAMS.put("door_no", AddFarmer_FpoFarmer.getmDoor_no());
        PARAMS.put("dob", AddFarmer_FpoFarmer.getmDob());
        PARAMS.put("age", AddFarmer_FpoFarmer.getmAge());
        PARAMS.put("income_category", AddFarmer_FpoFarmer.getmIncome_category());
        PARAMS.put("promoter", AddFarmer_FpoFarmer.getmPromoter());

        // Only key names are logged, so values such as the mobile number stay out of the log.
        Log.e("Request", PARAMS.keySet().toString());

            volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_UPDATE_FARMER,
                    "http://api-server.example/api/", null, Request.Method.POST, false, PARAMS);

    }

    public void onDestroy(){
        this.addFarmerView = null;
    }


}
