/*
 * Looks up state details for a pincode by posting it through VolleyRequestHelper under
 * ASPAART_VOLLEY_FARMING_GET_STATE_BY_PIN_CODE. On success, the raw reply string goes to
 * LoginView.updateData_Language. The pincode is fixed when the presenter is built, so a new
 * pincode needs a new instance. onDestroy clears the view so a late reply is dropped.
 */
package com.miritro.fpo.presenter.login;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.LoginView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetStateByPincodePresenter {

    private Context context;
    private LoginView homeView;
    private VolleyRequestHelper volleyRequestHelper;
    private String _Pincode;

    /**
     * requestCompletedListener is already set by its field initializer when this body hands it to
     * the helper.
     */
    public GetStateByPincodePresenter(Context context, LoginView homeView, String _Pincode) {
        this.context = context;
        this.homeView = homeView;
        this._Pincode=_Pincode;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Sends exactly one parameter, the stored pincode. A null pincode is passed through as given.
     */
    public void fetchData() {
        homeView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("pincode",_Pincode);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_GET_STATE_BY_PIN_CODE, "http://backend.example/api/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (homeView == null) {
                return;
            }
            homeView.hideProgress();
            if (requestStatus == true) {
                homeView.updateData_Language(response);
            }
        }
    };

    public void onDestroy() {
        homeView = null;
    }

}
