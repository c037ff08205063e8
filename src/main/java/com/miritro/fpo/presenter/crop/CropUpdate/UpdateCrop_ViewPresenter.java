/*
 * Loads the details of one crop update from the data-collection endpoint and passes the raw reply
 * to a CropListView. fetchData shows progress and posts the id held in a static request field. The
 * listener hides progress and calls the view's crop-view update on success. onDestroy clears the
 * view so later replies are ignored.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateCrop_ViewPresenter {

    private CropListView cropListView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public UpdateCrop_ViewPresenter(Context context, CropListView cropListView) {
        this.context = context;
        this.cropListView = cropListView;
        // The listener field is initialized before this constructor body runs, which is why it can
        // be handed to the helper here.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropListView.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // The crop-update id is read from the static field of WebserviceRequestPublicvariables at
        // call time, so whichever code selects the entry must store its id there before fetchData.
        params.put("updatecrop_id", WebserviceRequestPublicvariables._CropUpdate_AddedViewCropId);


        String url = "http://app.example/api/DataCollection/";

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_CROP_VIEW, url, null, Request.Method.POST, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // This is null after onDestroy, and a late response then returns without hiding
            // progress or updating anything.
            if (cropListView == null) {
                return;
            }
            cropListView.hideProgress();
            // On failure, only the progress indicator is hidden, and the error text is dropped.
            if (success) {
                cropListView.updateData_Crop_View(data);
            }

        }
    };

    public void onDestroy() {
        cropListView = null;
    }


}
