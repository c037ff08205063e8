/*
 * Loads the quantity units for crop entry and passes the raw reply to a Crop_category_view through
 * updateData_Crop_QuantityUom. fetchData shows progress and issues a GET with no parameters. The
 * listener hides progress and forwards the data only when the helper's flag is true. onDestroy
 * clears the view, so a reply after teardown is dropped.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropQuantityUomPresenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public CropQuantityUomPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (shouldShowGenericMessage) {
                crop_category_view.updateData_Crop_QuantityUom(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        // The map stays empty but is still passed, so the helper receives a non-null parameter map
        // for this GET.
        HashMap<String, String> jsonParams = new HashMap<String, String>();


        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM, "https://agri-portal.example/api/DataCollection/", null, Request.Method.GET, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
