/*
 * Sends a login POST built from the mobile number and password held in shared statics, and passes
 * the raw response string to a LoginView. The constructor wires a VolleyRequestHelper to the
 * listener field. fetchData shows progress and starts the request, and the listener hides progress
 * and forwards only a successful response. onDestroy detaches the view so late responses are
 * ignored.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.LoginView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FPOLoginPresenter {
    private Context context;
    private LoginView homeView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // Returns early after onDestroy, so a response arriving after the view is gone touches
            // nothing; requestName and errorMessage are not used.
            if (homeView == null) {
                return;
            }
            homeView.hideProgress();

            if (success) {
                homeView.updateData(url_Response);

            }
        }
    };

    public FPOLoginPresenter(Context context, LoginView homeView) {
        this.context = context;
        this.homeView = homeView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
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
