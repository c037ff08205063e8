/*
 * Loads the gram panchayats for the block code held in WebserviceRequestPublicvariables. fetchData
 * appends that code to the panchayat path and sends a GET, and the callback hides progress and
 * passes the response to the view's panchayat update on success. The block code must already be
 * stored when fetchData runs.
 */
package com.miritro.fpo.presenter.profile;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PanchayatPresenter {

    private Context context;
    private MasterView masterView;
    private VolleyRequestHelper volleyRequestHelper;

    public PanchayatPresenter(Context context, MasterView listView) {
        this.context = context;
        this.masterView = listView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        masterView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // Because this uses +, a null block code becomes the literal text null in the path instead
        // of causing an exception.
        String urlPath = TransactionConstants.ASPAART_VOLLEY_GET_PANCHAYAT +
                WebserviceRequestPublicvariables._Profile_Block_Code;
        String baseURL = "http://agri-data.example/api/DataCollection/";
        volleyRequestHelper.requestString(urlPath, baseURL, null, Request.Method.GET, false, params) ;
    }

    public void onDestroy() {
        masterView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            // Guards against replies that arrive after onDestroy has cleared the view.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();
            if (isSuccess) {
                masterView.updateData_Panchayat(response);

            }
        }
    };
}
