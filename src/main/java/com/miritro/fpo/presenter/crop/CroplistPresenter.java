/*
 * Fetches the crop list of the farmer whose id is in PublicVariables._FarmerUserId and passes the
 * raw response to a CropListView. fetchData shows progress and POSTs that farmer id. The listener
 * hides progress and calls updateData_CropList only on success; the message is dropped otherwise.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.CropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CroplistPresenter {
    private Context context;
    private CropListView cropListView;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            // onDestroy sets this to null, so a reply that outlives the screen is ignored.
            if (cropListView == null) {
                return;
            }
            cropListView.hideProgress();

            if (status) {
                cropListView.updateData_CropList(response);
            }
        }
    };

    public CroplistPresenter(Context context, CropListView cropListView) {
        this.context = context;
        this.cropListView = cropListView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        cropListView.showProgress();
        HashMap<String, String> param = new HashMap<>();
        // The farmer id is read at call time and must be set before fetchData is called.
        param.put("farmer_id", PublicVariables._FarmerUserId);
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_LIST, "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, param);

    }


    public void onDestroy() {
        this.cropListView = null;
    }
}
