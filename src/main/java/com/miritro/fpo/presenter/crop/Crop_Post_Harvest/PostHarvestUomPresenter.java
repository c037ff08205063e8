/*
 * Retrieves the list of quantity units from the data-collection endpoint and passes the raw reply
 * to a PostHarvestView. fetchData shows progress and sends a GET with no parameters. The listener
 * hides progress and forwards the data on success. onDestroy detaches the view so a reply that
 * comes later is ignored.
 */
package com.miritro.fpo.presenter.crop.Crop_Post_Harvest;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.PostHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PostHarvestUomPresenter {

    private PostHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public PostHarvestUomPresenter(Context context, PostHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        // The listener field is initialized before this constructor body runs, so the helper
        // receives it non-null.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropHarvestView.showProgress();
        // The map is left empty because the unit list takes no farmer, variety or input id.
        HashMap<String, String> params = new HashMap<String, String>();

        String url = "http://app.example/api/DataCollection/";

        // This is the only request in this group that uses GET instead of POST.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM, url, null, Request.Method.GET, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // This is null once onDestroy has run, and a late response is dropped here.
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            if (success) {
                cropHarvestView.updateData_Uom(data);
            }

        }
    };

    public void onDestroy() {
        cropHarvestView = null;
    }


}
