/*
 * Fetches weeding dosage data for a crop variety from the data-collection endpoint and hands the
 * raw reply to a CropUpdateView. The constructor binds a request helper to the listener. fetchData
 * shows progress and posts the variety id taken from a static request field. The listener hides
 * progress and forwards data on success. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class WeedingDosagePresenter {

    private CropUpdateView cropUpdateView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;


    public WeedingDosagePresenter(Context context, CropUpdateView cropUpdateView) {
        this.context = context;
        this.cropUpdateView = cropUpdateView;
        // Field initializers run before the constructor body, so the listener passed here already
        // exists.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropUpdateView.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // The id is read from the static variety field each time fetchData runs, so the selected
        // variety must be stored there first. If the field is still null, HashMap accepts null,
        // and a null value is put into the map.
        params.put("variety_id", WebserviceRequestPublicvariables._CropUpdateCropVarietyId);


        String url = "http://app.example/api/DataCollection/";

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_WEEDING_DOSAGE, url, null, Request.Method.POST, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // After onDestroy the view is null, and a reply that arrives later is discarded here.
            if (cropUpdateView == null) {
                return;
            }
            cropUpdateView.hideProgress();
            // A failed request only hides progress, so the view receives no call and no error
            // string.
            if (success) {
                cropUpdateView.updateData_WeedingDosage(data);
            }

        }
    };

    public void onDestroy() {
        cropUpdateView = null;
    }

}
