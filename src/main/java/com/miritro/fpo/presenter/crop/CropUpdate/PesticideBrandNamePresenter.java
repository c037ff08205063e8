/*
 * Requests the brand names for the selected pesticide and passes the raw response to
 * updateData_PesticideBrandName. fetchData shows progress, logs the id, and posts it from
 * WebserviceRequestPublicvariables._CropUpdatePesticideId. The listener hides progress and updates
 * the view only on success. onDestroy releases the view, and replies that arrive afterwards are
 * discarded.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PesticideBrandNamePresenter
{


    private Context context;
    private CropUpdateView cropUpdateView;
    private VolleyRequestHelper volleyRequestHelper;

    public PesticideBrandNamePresenter(Context context, CropUpdateView cropUpdateView)
    {
        this.context = context;
        this.cropUpdateView = cropUpdateView;

        // The listener field is initialized before this constructor body, so the helper never
        // receives null here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener()
    {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String result, String error)
        {

            // This guard applies once onDestroy has run and keeps the late result away from the
            // view.
            if (cropUpdateView == null)
            {
                return;
            }
            cropUpdateView.hideProgress();

            // When status is false, only the progress indicator is cleared.
            if (status)
            {


                cropUpdateView.updateData_PesticideBrandName(result);


            }

        }
    };

    public void fetchData()
    {
        cropUpdateView.showProgress();

        HashMap<String, String> parameters = new HashMap<>();
        Log.e("Pesticide ID---",WebserviceRequestPublicvariables._CropUpdatePesticideId);
        // The selected pesticide id must already be in the shared field; picking another pesticide
        // later requires a new fetchData call.
        parameters.put("pesticide_id", WebserviceRequestPublicvariables._CropUpdatePesticideId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE_BRAND_NAME, "http://cropdata.example/api/DataCollection/", null,
                Request.Method.POST, false, parameters);


    }

    public void onDestroy()
    {
        cropUpdateView = null;
    }

}
