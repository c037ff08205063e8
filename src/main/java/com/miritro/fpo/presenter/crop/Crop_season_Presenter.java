/*
 * Loads the list of crop seasons for a Crop_category_view. fetchData shows progress and issues a
 * GET with a fixed request string and an empty parameter map, so unlike the other crop lookups it
 * needs no earlier selection. The listener hides progress and forwards the response only when the
 * status is true. After onDestroy the view is null and replies are ignored.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_season_Presenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            // A reply can arrive after onDestroy; returning here keeps hideProgress off a detached
            // view.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (status) {
                crop_category_view.updateData_Crop_Season(response);
            }
        }
    };

    public Crop_season_Presenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_SEASON, "http://api-host.example/api/DataCollection/", null, Request.Method.GET, false, param);

    }


    public void onDestroy() {
        this.crop_category_view = null;
    }
}
