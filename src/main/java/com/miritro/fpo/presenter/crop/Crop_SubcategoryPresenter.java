/*
 * Fetches crop subcategories for the selected crop category and hands the raw response string to a
 * Crop_category_view. fetchData shows progress and sends a GET whose request string is a constant
 * with the static category id appended. The listener hides progress and forwards the response only
 * on success. onDestroy detaches the view so that later completions are ignored.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_SubcategoryPresenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor hands it to the helper.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            // Progress is hidden on every completion while a view is attached. On a failed status the message is dropped
            // and the view receives no data.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (status) {
                crop_category_view.updateData_Crop_Subcategory(response);
            }
        }
    };

    public Crop_SubcategoryPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        // Must run while the view is attached: after onDestroy this field is null and the call
        // throws.
        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        // The category id is read from shared static state at call time, so it must be set before
        // fetchData runs; the parameter map stays empty.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_SUB_CATEGORY + WebserviceRequestPublicvariables._Crop_CategoryId, "http://api-host.example/api/DataCollection/", null, Request.Method.GET, false, param);

    }

    public void onDestroy() {
        this.crop_category_view = null;
    }
}
