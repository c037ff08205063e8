/*
 * Performs the same login POST as FPOLoginPresenter, with the mobile number and password taken
 * from shared statics. A successful response goes to a LoginSavedView through updateData_FpoLogin
 * instead. Its VolleyRequestHelper is created in the constructor around the listener field, so one
 * presenter instance handles every response for its view. onDestroy clears the view so the
 * listener returns early.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FPOLoginSavedPresenter {
    private Context context;
    private LoginSavedView homeView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // Progress is hidden on every completion while a view is attached. A failure reaches
            // the view only through hideProgress.
            if (homeView == null) {
                return;
            }
            homeView.hideProgress();

            if (success) {
                homeView.updateData_FpoLogin(url_Response);

            }
        }
    };

    public FPOLoginSavedPresenter(Context context, LoginSavedView homeView) {
        this.context = context;
        this.homeView = homeView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Dereferences the view directly, so this must run before onDestroy. The credentials are
        // read at call time, so they must already be set in the statics.
        homeView.showProgress();

        HashMap<String, String> aparams = new HashMap<>();
        aparams.put("mobile_no", WebserviceRequestPublicvariables._LoginMobileNumber);
        aparams.put("password", WebserviceRequestPublicvariables._LoginPassword);



        volleyRequestHelper.requestString(TransactionConstants.ASPAART_FPO_LOGIN, "https://backend.example/api/", null, Request.Method.POST, false, aparams);
    }

    public void onDestroy()
    {
        homeView = null;
    }
}
