/*
 * Loads the area units for crop entry with a GET that has no parameters, and passes the raw reply
 * to a Crop_category_view through updateData_Crop_AreaUom. While a view is attached, the listener
 * hides progress on every reply and forwards the data only when the helper's flag is true. After
 * onDestroy clears the view, fetchData must not be called, because it uses the view without a
 * check.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_AreaUomPresenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_AreaUomPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // A null view means onDestroy has run, so the reply is discarded before any view call.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (shouldShowGenericMessage) {
                crop_category_view.updateData_Crop_AreaUom(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();


        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_AREA_UOM, "https://agri-portal.example/api/DataCollection/", null, Request.Method.GET, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
