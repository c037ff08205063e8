/*
 * Requests crop names for a sub-category and passes the reply to a Crop_category_view through
 * updateData_Crop_Name. Here the selection goes into the request tag rather than the parameter
 * map. The sub-category id, read from WebserviceRequestPublicvariables, is appended to the tag
 * constant, and the map stays empty for the GET. The listener hides progress and forwards the data
 * when the helper's flag is true. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_Name_Presenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_Name_Presenter(Context context, Crop_category_view view) {
        this.context = context;
        this.crop_category_view = view;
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
                crop_category_view.updateData_Crop_Name(data);
            }
        }
    };

    public void fetchData() {
        crop_category_view.showProgress();
        // This map stays empty. With a sub-category id of "12", the first argument below becomes
        // the tag constant followed by "12". If the id were null, Java string concatenation would
        // append the text "null" instead.
        HashMap jsonParams = new HashMap<String, String>();

        // the sub-category id is sent as part of the request path
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_NAME + WebserviceRequestPublicvariables._Crop_SubCategoryId, "https://agri-portal.example/api/DataCollection/", null, Request.Method.GET, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
