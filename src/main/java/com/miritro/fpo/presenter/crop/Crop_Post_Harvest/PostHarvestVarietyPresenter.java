/*
 * Fetches the crop varieties for the current farmer from the data-collection endpoint for the
 * post-harvest form and passes the raw reply to a PostHarvestView. The constructor binds a request
 * helper to the listener. fetchData shows progress and posts the farmer id. The listener hides
 * progress and forwards data on success. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.crop.Crop_Post_Harvest;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.PostHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PostHarvestVarietyPresenter {

    private PostHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public PostHarvestVarietyPresenter(Context context, PostHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        // The listener field's initializer runs before this body, so the helper gets a real
        // listener object.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropHarvestView.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // The farmer id is read from the static field at call time, so it must already be set when
        // fetchData runs.
        params.put("farmer_id", PublicVariables._FarmerUserId);

        String url = "http://app.example/api/DataCollection/";

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_POST_HARVEST_VARIETY, url, null, Request.Method.POST, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // A reply that arrives after onDestroy has nulled the view is discarded without
            // touching the screen.
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            // On failure, progress is hidden but the view receives nothing, so the error string
            // goes unused.
            if (success) {
                cropHarvestView.updateData_CropVariety(data);
            }
        }
    };

    public void onDestroy() {
        cropHarvestView = null;
    }

}
