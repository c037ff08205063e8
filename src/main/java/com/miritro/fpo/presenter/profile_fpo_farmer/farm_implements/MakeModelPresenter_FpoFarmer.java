/*
 * Fetches make and model data for the farm implement selected in the static
 * WebserviceRequestPublicvariables._FarmImplementsNameId with a GET, and passes the raw response
 * to a BaseView_New. That id is appended to the constant, so it must be set before fetchData. The
 * listener hides progress and calls updateData only on success. onDestroy nulls the view to drop
 * late replies.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.farm_implements;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.profile.BaseView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class MakeModelPresenter_FpoFarmer {

    private BaseView_New baseView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public MakeModelPresenter_FpoFarmer(Context context, BaseView_New baseView) {
        this.context = context;
        this.baseView = baseView;

        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    public void fetchData() {
        baseView.showProgress();
        final HashMap<String, String> requestParams = new HashMap<>();

        // Uses + rather than concat, so a null id becomes the text "null" instead of throwing; an
        // id of "3" yields the constant followed by "3".
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_FARM_IMPLEMENTS_MODEL_MAKE+ WebserviceRequestPublicvariables._FarmImplementsNameId, "http://fpo-api.example/api/", null, Request.Method.GET, false, requestParams);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonStringResponse, String errorMessage) {
            if (baseView == null) {
                return;
            }
            baseView.hideProgress();

            // A failed request reaches the view only as the hidden progress above.
            if (success) {
                baseView.updateData(jsonStringResponse);
            }
        }
    };

    /**
     * Does not cancel the request; it only makes the listener return early when the reply comes.
     */
    public void onDestroy() {
        this.baseView = null;
    }

}
