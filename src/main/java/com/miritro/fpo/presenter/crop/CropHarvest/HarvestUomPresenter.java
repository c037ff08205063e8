/*
 * Fetches the quantity units of measure and passes the raw response to the view's
 * updateData_Crop_QuantityUom. Unlike the other harvest presenters, it sends a GET with no
 * parameters. The listener hides progress and forwards the reply only on success. onDestroy clears
 * the view so later replies are ignored.
 */
package com.miritro.fpo.presenter.crop.CropHarvest;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class HarvestUomPresenter {
    private CropHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public HarvestUomPresenter(Context context, CropHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSucessful, String response, String errorResponse) {
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            if (isSucessful) {
                cropHarvestView.updateData_Crop_QuantityUom(response);
            }
        }


    };

    public void fetchData() {
        cropHarvestView.showProgress();
        // The map stays empty but is still passed, because requestString's signature takes a
        // parameter map.
        HashMap<String, String> map = new HashMap<>();
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM, "http://harvest.example/api/DataCollection/", null, Request.Method.GET, false, map);

    }

    public void onDestroy() {
        cropHarvestView = null;
    }
}
