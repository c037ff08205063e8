/*
 * Loads the details of one crop that has already been added and passes the reply to a CropListView
 * through updateData_Crop_View. The crop id is read from a static field of
 * WebserviceRequestPublicvariables when fetchData runs, so it must be set before each call; it is
 * posted as "crop_id". Progress is shown first and hidden by the listener. onDestroy detaches the
 * view so that late replies are dropped.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_Added_View_Presenter {

    private CropListView cropListView;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_Added_View_Presenter(Context context, CropListView cropListView) {
        this.context = context;
        this.cropListView = cropListView;
        // The listener passed here is already initialized, because instance field initializers run
        // before the constructor body.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // Clears progress while a view is attached. The view is updated only when the flag is set.
            if (cropListView == null) {
                return;
            }
            cropListView.hideProgress();
            if (shouldShowGenericMessage) {
                cropListView.updateData_Crop_View(data);
            }
        }
    };

    public void fetchData() {
        cropListView.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        jsonParams.put("crop_id", WebserviceRequestPublicvariables._CropAddedViewCropId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_ADDED_VEIW, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        cropListView = null;
    }
}
