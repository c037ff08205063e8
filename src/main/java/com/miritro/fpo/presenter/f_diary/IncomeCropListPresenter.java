/*
 * Fetches the current farmer's crop list and passes the JSON reply to
 * IncomeCropListView.updateData_CropList. fetchData shows progress and posts the farmer id from
 * PublicVariables, read at call time. The listener hides progress and forwards the reply only when
 * success is true. onDestroy clears the view, so a reply that comes back later returns early.
 */
package com.miritro.fpo.presenter.f_diary;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.IncomeCropListView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class IncomeCropListPresenter {

    private Context context;
    private IncomeCropListView incomeCropListView;
    private VolleyRequestHelper volleyRequestHelper;

    public IncomeCropListPresenter(Context context, IncomeCropListView incomeCropListView) {
        this.context = context;
        this.incomeCropListView = incomeCropListView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            if (incomeCropListView == null) {
                return;
            }
            // Runs on both outcomes, so progress is removed whether or not the request succeeded.
            // errorMessage is not forwarded to the view.
            incomeCropListView.hideProgress();
            if (success) {
                incomeCropListView.updateData_CropList(jsonData);
            }
        }
    };

    public void fetchData() {
        // Requires the view to be still attached. After onDestroy the field is null and this call
        // would throw a NullPointerException.
        incomeCropListView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_LIST, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.incomeCropListView = null;
    }
}
