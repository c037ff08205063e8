/*
 * Fetches the list of harvest records for the current farmer and gives the raw response to the
 * view's updateData_HarvestList. fetchData shows progress and posts the farmer id. The listener
 * hides progress first, then forwards the response only on success, so a failed request just ends
 * the progress display. onDestroy clears the view so late replies are dropped.
 */
package com.miritro.fpo.presenter.crop.CropHarvest;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class HarvestListPresenter {
    private CropHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public HarvestListPresenter(Context context, CropHarvestView cropHarvestView) {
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
                cropHarvestView.updateData_HarvestList(response);
            }
        }


    };

    public void fetchData() {
        cropHarvestView.showProgress();
        HashMap<String, String> map = new HashMap<>();
        // The farmer id is read from a shared static at call time, so the list reflects whichever
        // farmer id is set then.
        map.put("farmer_id", PublicVariables._FarmerUserId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_HARVEST_LIST, "http://harvest.example/api/DataCollection/", null, Request.Method.POST, false, map);

    }

    public void onDestroy() {
        cropHarvestView = null;
    }
}
