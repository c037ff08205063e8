/*
 * Runs an FPO search by state and district and passes the raw response to a generic master view.
 * fetchData reads the search inputs from static fields of the search fragment, adds a device id
 * from a shared static holder, and posts them. The listener hides progress and calls updateData
 * only on success. onDestroy clears the view so that a reply arriving later is ignored.
 */
package com.miritro.fpo.presenter.fpo_connect;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.fpo_connect.Fpo_Connect_SearchFpoFragment;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Fpo_searchPresenter {
    /**
     * Interface object
     */
    private MasterView masterView;

    /**
     * Instance variables
     */
    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Fpo_searchPresenter(Context context, MasterView masterView) {
        this.context = context;
        this.masterView = masterView;
        // The listener field's initializer runs before this body, so it is already set when it is
        // handed to the helper.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        masterView.showProgress();
        HashMap<String, String> postParm = new HashMap<String, String>();
        // State and district are read from the fragment's static fields when this runs, so they
        // must be set before fetchData; later changes do not affect a request already sent.
        postParm.put("state",Fpo_Connect_SearchFpoFragment._State_String);
        postParm.put("district", Fpo_Connect_SearchFpoFragment._District_String);
        postParm.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        // Logs the whole parameter map, device id included, at error level on every search.
        Log.e("postparm", postParm.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FPO_SEARCH, "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, postParm);
    }

    public void onDestroy() {
        this.masterView = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonresponse, String errorBody) {
            // A null view means onDestroy ran before the reply arrived.
            if (masterView == null) {
                return;
            }
            masterView.hideProgress();
            // A failed search hides progress without telling the view, and errorBody is dropped.
            if (success) {
                masterView.updateData(jsonresponse);
            }
        }
    };
}
