/*
 * Looks up location data for a pincode. fetchData posts the application's current pincode, the
 * saved state code and the local-language flag. The callback hides progress and passes the
 * response to the view's general update on success. All three values are read when fetchData runs,
 * so they must be stored before it is called.
 */
package com.miritro.fpo.presenter.profile;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PincodePresenter {
    private Context context;
    private MasterView masterView;
    private VolleyRequestHelper volleyRequestHelper;

    public PincodePresenter(Context context, MasterView listView) {
        this.context = context;
        this.masterView = listView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        masterView.showProgress();
        HashMap<String, String> dataParam = new HashMap<>();
        dataParam.put("pincode", FPOApplication.get_Pincode());
        dataParam.put("state_code", PrefUtils.getStateCode());
        dataParam.put("is_local", PrefUtils.getLocalLanguageFlag());
        String urlPath = TransactionConstants.ASPAART_VOLLEY_PINCODE;
        String baseURL = "http://agri-data.example/api/DataCollection/";
        // Unlike the GET location lookups, which carry their key in the path, this sends its
        // values as form fields in a POST.
        volleyRequestHelper.requestString(urlPath, baseURL, null, Request.Method.POST, false, dataParam) ;
    }

    public void onDestroy() {
        masterView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            // A reply that arrives after onDestroy is discarded here.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();
            if (isSuccess) {
                masterView.updateData(response);

            }
        }
    };
}
