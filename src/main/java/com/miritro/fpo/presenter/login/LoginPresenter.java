/*
 * Logs in by posting the mobile number, password and device id from
 * WebserviceRequestPublicvariables, plus the device token from SharedPrefManager, through
 * VolleyRequestHelper. The reply string goes to a LoginView. fetchData shows progress and fires
 * the request. The listener hides progress and, only when requestStatus is true, calls updateData.
 * onDestroy detaches the view, after which callbacks return early.
 */
package com.miritro.fpo.presenter.login;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.firebase.SharedPrefManager;
import com.miritro.fpo.view.serviceview.LoginView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LoginPresenter {

    private Context context;
    private LoginView homeView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * Field initializers run before this body, so the listener is already built when the helper
     * receives it.
     */
    public LoginPresenter(Context context, LoginView homeView) {
        this.context = context;
        this.homeView = homeView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The static credential fields are read here at call time and must be set before the call. The
     * token is fetched fresh from SharedPrefManager on each call.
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
                homeView.updateData(response);
            }
        }
    };

    /**
     * fetchData dereferences the view without checking it, so it must not run after this.
     */
    public void onDestroy() {
        homeView = null;
    }

}
