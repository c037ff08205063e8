/*
 * Loads the pesticide dosage data for the current crop variety and hands the raw response to
 * updateData_PesticideDosage. fetchData shows progress and posts
 * WebserviceRequestPublicvariables._CropUpdateCropVarietyId as variety_id. The listener hides
 * progress and updates the view only when status is true. onDestroy detaches the view, and any
 * reply after that is ignored.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PesticideDosagePresenter
{


    private Context context;
    private CropUpdateView cropUpdateView;
    private VolleyRequestHelper volleyRequestHelper;

    public PesticideDosagePresenter(Context context, CropUpdateView cropUpdateView)
    {
        this.context = context;
        this.cropUpdateView = cropUpdateView;

        // requestCompletedListener is assigned by its initializer before this line, so the helper
        // gets a working callback.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener()
    {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String result, String error)
        {

            // A null view means the presenter was destroyed; the response is dropped.
            if (cropUpdateView == null)
            {
                return;
            }

            cropUpdateView.hideProgress();

            // A failed request changes nothing in the view except hiding progress.
            if (status)
            {


                cropUpdateView.updateData_PesticideDosage(result);


            }

        }
    };

    public void fetchData()
    {
        // The view is used without a null check, so this must run only before onDestroy.
        cropUpdateView.showProgress();

        HashMap<String, String> parameters = new HashMap<>();
        // The variety id must be stored first; its current value is captured into the map.
        parameters.put("variety_id", WebserviceRequestPublicvariables._CropUpdateCropVarietyId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE_DOSAGE, "http://cropdata.example/api/DataCollection/", null,
                Request.Method.POST, false, parameters);


    }

    public void onDestroy()
    {
        cropUpdateView = null;
    }
}
