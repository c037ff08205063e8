/*
 * Loads the varieties of the selected crop name and hands the raw response to a
 * Crop_category_view. fetchData shows progress and sends a GET whose request string is a constant
 * with the static crop name id appended. The listener hides progress and forwards the response on
 * success. onDestroy clears the view so that replies arriving afterward are ignored.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_Variety_Presenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            // Progress is hidden on every completion while the view is attached. A failed status never calls
            // updateData_Crop_Variety, so the view keeps its previous variety data.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (status) {
                crop_category_view.updateData_Crop_Variety(response);
            }
        }
    };

    /**
     * The listener field is already set here, since field initializers run before the constructor
     * body.
     */
    public Crop_Variety_Presenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        // The crop name id must be chosen before this call; an unset null id is appended as the
        // text null by string concatenation.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_VARIETY + WebserviceRequestPublicvariables._Crop_NameId, "http://api-host.example/api/DataCollection/", null, Request.Method.GET, false, param);

    }

    public void onDestroy() {
        this.crop_category_view = null;
    }
}
