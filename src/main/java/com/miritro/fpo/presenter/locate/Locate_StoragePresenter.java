/*
 * Fetches storage locations for the state, district and taluk chosen in StorageFragment, plus the
 * shared device id. It posts them through VolleyRequestHelper and gives the raw reply string to a
 * Locate_StorageView. fetchData shows progress and starts the request. The listener field hides
 * progress and forwards data only when the request succeeded. onDestroy detaches the view so any
 * reply arriving later is ignored.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.locate.StorageFragment;
import com.miritro.fpo.view.serviceview.Locate_StorageView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_StoragePresenter {

    private Context context;
    private Locate_StorageView locate_storageView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * The listener is assigned by its field initializer before this body runs, so the helper gets
     * a non-null callback.
     */
    public Locate_StoragePresenter(Context context, Locate_StorageView locate_storageView) {
        this.context = context;
        this.locate_storageView = locate_storageView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Selections are taken from StorageFragment's static fields at call time and must be set
     * beforehand. The view must not have been cleared by onDestroy.
     */
    public void fetchData() {
        locate_storageView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", StorageFragment._State_String);
        params.put("district", StorageFragment._District_String);
        params.put("taluk", StorageFragment._Taluk_String);
        params.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_STORAGE, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (locate_storageView == null) {
                return;
            }
            locate_storageView.hideProgress();
            if (requestStatus == true) {
                locate_storageView.updateData(response);
            }
        }
    };

    public void onDestroy() {
        locate_storageView = null;
    }

}
