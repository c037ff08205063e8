/*
 * Loads the village list for one panchayat code with a GET and hands it to
 * MasterView_New.updateData_Village. The code comes from the shared static
 * WebserviceRequestPublicvariables._Profile_Panchayat_Code at call time. Progress is shown before
 * the request and hidden when the listener runs; onDestroy nulls the view so late replies are
 * dropped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.profile.MasterView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class VillagePresenter_FpoFarmer {

    private Context context;
    private MasterView_New masterView;
    private VolleyRequestHelper volleyRequestHelper;

    public VillagePresenter_FpoFarmer(Context context, MasterView_New masterView) {
        this.context = context;
        this.masterView = masterView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String response, String errMessage) {
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();
            // A failed lookup only hides progress; updateData_Village is not called.
            if (status){
                masterView.updateData_Village(response);
            }
        }
    };

    public void fetchData(){
        masterView.showProgress();

        HashMap<String, String> PARAMS = new HashMap<>();


        // The + operator appends the code, so an unset code becomes the text "null" in the request
        // name; this request uses the DataCollection base path rather than the plain api one.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_VILLAGE+ WebserviceRequestPublicvariables._Profile_Panchayat_Code,"http://api-server.example/api/DataCollection/",
                null,Request.Method.GET, false, PARAMS);
    }

    public void onDestroy(){
        this.masterView = null;
    }
}
