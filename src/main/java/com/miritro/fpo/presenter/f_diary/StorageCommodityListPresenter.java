/*
 * Loads the storage commodity master list and passes the JSON reply to
 * StorageCommodityView.updateData_Storage_Commodity. Unlike the farmer-scoped presenters, it sends
 * no identifying fields: fetchData shows progress and issues a GET with an empty map. The listener
 * hides progress and forwards the reply on success. onDestroy clears the view so a late reply is
 * dropped.
 */
package com.miritro.fpo.presenter.f_diary;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.StorageCommodityView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class StorageCommodityListPresenter {

    private Context context;
    private StorageCommodityView storageCommodityView;
    private VolleyRequestHelper volleyRequestHelper;

    public StorageCommodityListPresenter(Context context, StorageCommodityView storageCommodityView) {
        this.context = context;
        this.storageCommodityView = storageCommodityView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            // The view is null only after onDestroy, and the reply is then ignored without
            // touching progress.
            if (storageCommodityView == null) {
                return;
            }
            storageCommodityView.hideProgress();
            if (success) {
                storageCommodityView.updateData_Storage_Commodity(jsonData);
            }
        }
    };

    public void fetchData() {
        storageCommodityView.showProgress();

        // Left empty, but still passed because requestString takes the map as its last argument.
        HashMap<String, String> postData = new HashMap<>();

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_STORAGE_COMMODITY_MASTER, "http://service.example/api/DataCollection/", null, Request.Method.GET, false, postData);
    }

    public void onDestroy() {
        this.storageCommodityView = null;
    }
}
