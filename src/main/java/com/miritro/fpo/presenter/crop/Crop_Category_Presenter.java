/*
 * Requests crop category data with a GET that has no parameters and hands the reply to the
 * Crop_category_view's generic updateData. fetchData shows progress first. The listener hides it
 * and forwards the data only when the helper's flag is true. onDestroy detaches the view, so a
 * reply that arrives later is ignored.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_Category_Presenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_Category_Presenter(Context context, Crop_category_view view) {
        this.context = context;
        this.crop_category_view = view;
        // requestCompletedListener is already set here because field initializers run before the
        // constructor body, so the helper never receives null.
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
                crop_category_view.updateData(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_CATEGORY, "https://agri-portal.example/api/DataCollection/", null, Request.Method.GET, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
