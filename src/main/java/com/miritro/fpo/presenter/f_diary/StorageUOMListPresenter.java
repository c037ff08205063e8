/*
 * Fetches the list of quantity units and passes the JSON reply to
 * StorageUOMView.updateData_Storage_Uom. fetchData shows progress and sends a GET carrying an
 * empty parameter map. The listener hides progress and forwards the reply only on success.
 * onDestroy clears the view so any reply that arrives afterwards returns early.
 */
package com.miritro.fpo.presenter.f_diary;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.StorageUOMView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class StorageUOMListPresenter {
    private Context context;
    private StorageUOMView storageUOMView;
    private VolleyRequestHelper volleyRequestHelper;

    public StorageUOMListPresenter(Context context, StorageUOMView storageUOMView) {
        this.context = context;
        this.storageUOMView = storageUOMView;
        // The listener field is set by its initializer before this body runs, so the helper is
        // wired to a non-null callback.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            // The view is null only after onDestroy, and the reply is then ignored.
            if (storageUOMView == null) {
                return;
            }
            storageUOMView.hideProgress();
            if (success) {
                storageUOMView.updateData_Storage_Uom(jsonData);
            }
        }
    };

    public void fetchData() {
        storageUOMView.showProgress();

        HashMap<String, String> postData = new HashMap<>();

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM, "http://service.example/api/DataCollection/", null, Request.Method.GET, false, postData);
    }

    public void onDestroy() {
        this.storageUOMView = null;
    }
}
