/*
 * Fetches a farmer's land identification entries for a Crop_category_view. fetchData shows
 * progress and POSTs the farmer id from PublicVariables. The listener hides progress and passes
 * the response to updateData_LandIdentification only on success. onDestroy must be called when the
 * view goes away so that later replies are not delivered to it.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class LandIdentificationListPresenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        // This presenter issues one request kind, so the who tag is not inspected and message is
        // unused.
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (status) {
                crop_category_view.updateData_LandIdentification(response);
            }
        }
    };

    public LandIdentificationListPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        // Calling fetchData after onDestroy throws, since this field is then null.
        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("farmer_id",PublicVariables._FarmerUserId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_LAND_IDENTIFICATION_LIST, "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, param);

    }


    public void onDestroy() {
        this.crop_category_view = null;
    }
}
