/*
 * Fetches the outputs that belong to the selected post-harvest input from the data-collection
 * endpoint and passes the raw reply to a PostHarvestView. The constructor binds a request helper
 * to the listener. fetchData shows progress and posts the input id. The listener hides progress
 * and forwards data on success. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.crop.Crop_Post_Harvest;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.PostHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PostHarvestOutputPresenter {

    private PostHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public PostHarvestOutputPresenter(Context context, PostHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        // Because field initializers run before the constructor body, the listener already exists
        // when the helper is created here.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropHarvestView.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // This reads the same static input field that the entry presenter sends as "input", so an
        // input must be stored there before the outputs are requested.
        params.put("input_id", WebserviceRequestPublicvariables._CropPostHarvestInputId);

        String url = "http://app.example/api/DataCollection/";

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_POST_HARVEST_OUTPUT, url, null, Request.Method.POST, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // After onDestroy the view is null, and a late reply stops here.
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            // A failed request only hides progress, so the view gets neither outputs nor the error
            // text.
            if (success) {
                cropHarvestView.updateData_CropOutput(data);
            }

        }
    };

    public void onDestroy() {
        cropHarvestView = null;
    }


}
