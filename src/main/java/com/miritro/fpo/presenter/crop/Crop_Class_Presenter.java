/*
 * Requests crop class data for a variety id and passes the reply to a Crop_category_view through
 * updateData_Crop_Class. fetchData reads the variety id from a static field of
 * WebserviceRequestPublicvariables, logs it and posts it as "variety_id", so the variety must be
 * chosen before the call. The listener hides progress and forwards the data when the helper's flag
 * is true. onDestroy detaches the view.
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

public class Crop_Class_Presenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_Class_Presenter(Context context, Crop_category_view view) {
        this.context = context;
        this.crop_category_view = view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // A null view means onDestroy has run, so a late reply is dropped here.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (shouldShowGenericMessage) {
                crop_category_view.updateData_Crop_Class(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        Log.e("Variety Id",WebserviceRequestPublicvariables._Crop_Variety_Id);
        jsonParams.put("variety_id", WebserviceRequestPublicvariables._Crop_Variety_Id);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_CLASS, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
