/*
 * Posts a transplant date and a crop id to the server and hands the reply to a Crop_category_view
 * through updateData_TransplantDate. Both values come from static fields of
 * WebserviceRequestPublicvariables that are read when fetchData runs, so the screen must set them
 * first. Progress is shown before the request and hidden by the listener. onDestroy detaches the
 * view.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropTransplantDatePresenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public CropTransplantDatePresenter(Context context, Crop_category_view view) {
        this.context = context;
        this.crop_category_view = view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // A null view means onDestroy has run, so the reply is dropped without touching the
            // screen.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (shouldShowGenericMessage) {
                crop_category_view.updateData_TransplantDate(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        jsonParams.put("transplant_date", WebserviceRequestPublicvariables._CropTransplantDate);
        jsonParams.put("crop_id", WebserviceRequestPublicvariables._Crop_NameId);

        // Logs the date at error level under the tag "Expected date --" before sending; the map
        // already holds the same value.
        Log.e("Expected date --", WebserviceRequestPublicvariables._CropTransplantDate);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_TRANSPLANT_DATE, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
