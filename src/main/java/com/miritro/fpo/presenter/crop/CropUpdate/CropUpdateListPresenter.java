/*
 * Requests the farmer's crop-update list and passes the raw reply to a CropListView. The
 * constructor wires a VolleyRequestHelper to the private listener. fetchData shows progress and
 * posts the farmer id. The listener hides progress and forwards a successful response to
 * updateData_CropList. onDestroy nulls the view so later replies are ignored.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropUpdateListPresenter {

    private Context context;
    private CropListView cropListView;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdateListPresenter(Context context, CropListView cropListView) {
        this.context = context;
        this.cropListView = cropListView;

        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Function to make volley request for CropList
     **/
    public void fetchData() {

        // Throws a NullPointerException if this is called after onDestroy, because the view is
        // then null.
        cropListView.showProgress();

        HashMap<String, String> params = new HashMap<String, String>();
        // The farmer id is the only parameter, read from the static session field when this runs.
        params.put("farmer_id", PublicVariables._FarmerUserId);


        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_LIST, "http://farmbooks.example/api/DataCollection/", null, Request.Method.POST, false, params);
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

            // The view was cleared by onDestroy, so the response is dropped.
            if (cropListView == null) {
                return;
            }

            cropListView.hideProgress();

            // On failure the list view only has its progress hidden.
            if (status) {
                cropListView.updateData_CropList(json_string);
            }
        }
    };

}
