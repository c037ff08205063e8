/*
 * Loads the current farmer's sale list and hands the raw JSON to SellMasterView.updateData_List.
 * fetchData shows progress, takes the farmer id from PublicVariables at call time and sends the
 * request. The listener hides progress and forwards the reply only on success. onDestroy clears
 * the view so a reply arriving afterwards is ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class ListSellPresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private VolleyRequestHelper volleyRequestHelper;

    public ListSellPresenter(Context context, SellMasterView mSellMasterView) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            if (mSellMasterView == null) {
                return;
            }
            // Progress is hidden on both outcomes. On failure, errorMessage is not passed on and
            // the view's list is left as it was.
            mSellMasterView.hideProgress();
            if (success) {
                mSellMasterView.updateData_List(jsonData);
            }
        }
    };

    public void fetchData() {
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", PublicVariables._FarmerUserId);
        // Logs the posted form map at error level on every call, before the request is sent.
        Log.e("post String", postData.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SELL_LIST, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
