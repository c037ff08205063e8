/*
 * Fetches the list of quantity units and passes the raw reply to a CropListView through
 * updateData_CropUpdateQuantityUom. The constructor links a VolleyRequestHelper to the private
 * listener. fetchData shows progress and sends the request. The listener hides progress and
 * forwards the reply only on success. onDestroy clears the view so that late replies do nothing.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropUpdateQuantityUomPresenter {

    private Context context;
    private CropListView cropListView;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdateQuantityUomPresenter(Context context, CropListView cropListView) {
        this.context = context;
        this.cropListView = cropListView;

        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Function to make volley request for the quantity UOM list
     **/
    public void fetchData() {

        // After onDestroy the view is null, so calling this then throws a NullPointerException
        // here.
        cropListView.showProgress();

        HashMap<String, String> params = new HashMap<String, String>();


        // A GET request sent with an empty parameter map, because the unit list does not depend on
        // the farmer or the crop.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM, "http://farmbooks.example/api/DataCollection/", null, Request.Method.GET, false, params);
    }

    public void onDestroy() {

        cropListView = null;
    }

    /**
     * Custom Listener Implementation
     **/
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String json_string, String errormsg) {

            // onDestroy has run, so the reply is ignored.
            if (cropListView == null) {
                return;
            }
            cropListView.hideProgress();

            // A failed request only hides progress.
            if (status) {
                cropListView.updateData_CropUpdateQuantityUom(json_string);
            }
        }
    };

}
