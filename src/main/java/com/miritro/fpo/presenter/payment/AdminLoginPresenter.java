/*
 * Logs in an admin account through the user-management gateway. fetchData shows progress and posts
 * a fixed user id and password, and the listener hides progress and gives the raw response string
 * to the view on success. onDestroy clears the view, so a response that arrives later is dropped
 * instead of reaching a closed screen.
 */
package com.miritro.fpo.presenter.payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AdminLoginPresenter {
    private Context context;
    private BaseView mBaseView;
    private VolleyRequestHelper volleyRequestHelper;

    public AdminLoginPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.mBaseView = baseView;
        // The listener field is already set here, even though it is declared further down, because
        // Java runs instance field initializers before the constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Must not be called after onDestroy, because it calls the view directly with no null check.
     */
    public void fetchData() {
        mBaseView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "YOUR_ADMIN_USER_ID");
        params.put("password", "YOUR_ADMIN_PASSWORD");
        String BaseEncryptionURL = "http://agri-data.example/api/";
        String urlPath = TransactionConstants.serverUrl("https://gateway.example/userdev/v1/usermanagement/adminlogin");
        volleyRequestHelper.requestString(urlPath, BaseEncryptionURL, null, Request.Method.POST, false, params) ;
    }

    public void onDestroy() {
        mBaseView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();
            // On failure only the progress indicator is hidden, and the message argument is never
            // shown.
            if (isSuccess) {
                mBaseView.updateData(response);

            }
        }
    };
}
