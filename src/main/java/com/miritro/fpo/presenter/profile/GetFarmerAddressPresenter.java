/*
 * Fetches a farmer's address by user id. fetchData appends the user id stored in PublicVariables
 * to the address path and sends a GET. The callback hides progress and gives the response to the
 * view on success. Calling fetchData after onDestroy fails, because it uses the view without a
 * check.
 */
package com.miritro.fpo.presenter.profile;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetFarmerAddressPresenter {
    private Context context;
    private BaseView baseView;
    private VolleyRequestHelper volleyRequestHelper;

    public GetFarmerAddressPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        baseView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // String.concat throws on a null user id, so the id must be stored before this runs.
        String urlPath = TransactionConstants.ASPAART_VOLLEY_GET_FARMER_ADDRESS.concat(PublicVariables._FarmerUserId);
        String baseURL = "http://agri-data.example/api/";
        volleyRequestHelper.requestString(urlPath, baseURL, null, Request.Method.GET, false, params) ;
    }

    public void onDestroy() {
        baseView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            // Replies that arrive after onDestroy stop here without touching the view.
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();
            if (isSuccess) {
                baseView.updateData(response);

            }
        }
    };
}
