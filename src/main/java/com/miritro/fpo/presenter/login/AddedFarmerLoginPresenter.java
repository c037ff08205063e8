/*
 * Sends a login request with the mobile number, password and device id held in
 * WebserviceRequestPublicvariables' static fields, together with the device token from
 * SharedPrefManager. It posts them through VolleyRequestHelper and gives the raw reply string to
 * an AddedFarmerLoginView. The request id, URL and parameters match those in LoginPresenter; only
 * the view callback differs. The listener hides progress and forwards the response on success.
 * onDestroy detaches the view so late replies are ignored.
 */
package com.miritro.fpo.presenter.login;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.firebase.SharedPrefManager;
import com.miritro.fpo.view.serviceview.AddedFarmerLoginView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddedFarmerLoginPresenter {

    private Context context;
    private AddedFarmerLoginView homeView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * The listener field is initialised before this body runs, so it is non-null when passed to
     * the helper.
     */
    public AddedFarmerLoginPresenter(Context context, AddedFarmerLoginView homeView) {
        this.context = context;
        this.homeView = homeView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The credential fields must be filled before this call, since they are read only here. The
     * view must still be attached.
     */
    public void fetchData() {
        homeView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_no", WebserviceRequestPublicvariables._LoginMobileNumber);
        params.put("password", WebserviceRequestPublicvariables._LoginPassword);
        params.put("device_id", WebserviceRequestPublicvariables._LoginDeviceId);
        params.put("token_key", SharedPrefManager.getInstance(context).getDeviceToken());
        // only the parameter names are logged, never the password or token
        Log.e("Request",params.keySet().toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_LOGIN, "https://backend.example/api/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (homeView == null) {
                return;
            }
            homeView.hideProgress();
            if (requestStatus == true) {
                homeView.updateData_AddedFarmerLogin(response);
            }
        }
    };

    public void onDestroy() {
        homeView = null;
    }

}
