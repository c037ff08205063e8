/*
 * Fetches KVK entries for the state and district held in KVK_Fragment's static fields. The request
 * goes through VolleyRequestHelper under the ASPAART_VOLLEY_LOCATE_KVK id, and the raw reply
 * string goes to a Locate_KVK_View. Progress is shown in fetchData and hidden in the listener. The
 * listener passes data on only when requestStatus is true. onDestroy clears the view, and after
 * that replies are discarded.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.locate.KVK_Fragment;
import com.miritro.fpo.view.serviceview.Locate_KVK_View;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_KVKPresenter {

    private Context context;
    private Locate_KVK_View locate_kvk_view;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * The listener field is already initialised before this body runs, so the helper receives a
     * usable callback.
     */
    public Locate_KVKPresenter(Context context, Locate_KVK_View locate_kvk_view) {
        this.context = context;
        this.locate_kvk_view = locate_kvk_view;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Unlike the dealer lookup, only state and district are sent, with no taluk or device_id.
     */
    public void fetchData() {
        locate_kvk_view.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", KVK_Fragment._State_String);
        params.put("district", KVK_Fragment._District_String);
        Log.e("FetchData----", params.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_KVK, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (locate_kvk_view == null) {
                return;
            }
            locate_kvk_view.hideProgress();
            if (requestStatus == true) {
                locate_kvk_view.updateData_Kvk(response);
            }
        }
    };

    public void onDestroy() {
        locate_kvk_view = null;
    }
}
