/*
 * Looks up dealers for the location and dealer type chosen in DealerFragment, sending a POST
 * through VolleyRequestHelper and passing the raw response string to a Locate_DealerView.
 * fetchData shows progress and starts the request. The listener field hides progress when the
 * reply comes back and, on success, calls updateData. onDestroy detaches the view so that a reply
 * arriving afterwards is dropped.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.locate.DealerFragment;
import com.miritro.fpo.view.serviceview.Locate_DealerView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_DealerPresenter {

    private Context context;
    private Locate_DealerView locate_dealerView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * requestCompletedListener is set by a field initializer, which runs before the constructor
     * body, so the helper never receives a null listener.
     */
    public Locate_DealerPresenter(Context context, Locate_DealerView locate_dealerView) {
        this.context = context;
        this.locate_dealerView = locate_dealerView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Reads the static selections in DealerFragment when it is called, so they must be filled in
     * first. The view must still be attached, because it is dereferenced at once.
     */
    public void fetchData() {
        locate_dealerView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", DealerFragment._State_String);
        params.put("district", DealerFragment._District_String);
        params.put("taluk", DealerFragment._Taluk_String);
        params.put("dealer_type", DealerFragment._Type_Of_Dealer_String);
        params.put("device_id", WebserviceRequestPublicvariables._LocateDealer_DeviceId);
        Log.e("Param's ", params.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_DEALER, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            if (locate_dealerView == null) {
                return;
            }
            locate_dealerView.hideProgress();
            if (requestStatus == true) {
                locate_dealerView.updateData(response);
            }
        }
    };

    /**
     * Must come after the last fetchData call, since fetchData dereferences the view without a
     * null check.
     */
    public void onDestroy() {
        locate_dealerView = null;
    }

}
