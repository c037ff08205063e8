/*
 * Retrieves the pesticide list through a parameterless GET and passes the raw response to
 * updateData_Pesticide on the view. fetchData shows progress before sending. The listener hides
 * progress for every reply but calls the view's data method only on success. onDestroy clears the
 * view so that a pending reply is discarded.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PesticidePresenter
{

    private Context context;
    private CropUpdateView cropUpdateView;
    private VolleyRequestHelper volleyRequestHelper;

    public PesticidePresenter(Context context, CropUpdateView cropUpdateView)
    {
        this.context = context;
        this.cropUpdateView = cropUpdateView;

        // The listener declared below is already set, because field initializers run before the
        // constructor body.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener()
    {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String result, String error)
        {

            // The view is null after onDestroy, so the reply is ignored.
            if (cropUpdateView == null) return;

            cropUpdateView.hideProgress();

            // On failure, only hideProgress reaches the view.
            if (status)
            {


                cropUpdateView.updateData_Pesticide(result);


            }

        }
    };

    public void fetchData()
    {
        cropUpdateView.showProgress();

        // The map stays empty because the list request takes no parameters.
        HashMap<String, String> parameters = new HashMap<>();


        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE, "http://cropdata.example/api/DataCollection/", null,
                Request.Method.GET, false, parameters);


    }

    /**
     * fetchData must not be called after this, because it dereferences the cleared view.
     */
    public void onDestroy()
    {
        cropUpdateView = null;
    }


}
