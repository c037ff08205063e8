/*
 * Fetches the area details of one identified land for a Crop_category_view. fetchData shows
 * progress and POSTs the static land identification id. The listener hides progress and calls
 * updateData_LandAreaDetails only when the status is true. onDestroy nulls the view, and the
 * listener's null check turns any later reply into a no-op.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Land_Area_DetailPresenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (status) {
                crop_category_view.updateData_LandAreaDetails(response);
            }
        }
    };

    public Land_Area_DetailPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        // Paired with hideProgress in the listener, which runs on success and failure alike.
        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        // Sends the land picked in the land identification dialog.
        param.put("land_identify_id", WebserviceRequestPublicvariables._Crop_LandIdentificationId);
        // The id is read from shared static state when this method runs, so it must be set before
        // fetchData; a null value goes into the map as is.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_LAND_AREA_DETAIL, "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, param);

    }


    public void onDestroy() {
        this.crop_category_view = null;
    }
}
