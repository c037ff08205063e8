/*
 * Posts a new sale entry, built from the SellDto given at construction, to the web service and
 * passes the raw JSON reply to the SellMasterView. The constructor hands the listener field to a
 * VolleyRequestHelper. fetchData shows progress, fills the form map and sends it. The listener
 * hides progress and forwards the reply on success. onDestroy detaches the view so a reply
 * arriving later is ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellDto;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AddSellPresenter {

    private Context context;
    private SellMasterView mSellMasterView;
    private SellDto mSellDto;
    private VolleyRequestHelper volleyRequestHelper;

    public AddSellPresenter(Context context, SellMasterView mSellMasterView, SellDto mSellDto) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        this.mSellDto = mSellDto;
        // requestCompletedListener is declared below, but as a field initializer it is assigned
        // before this constructor body runs, so the helper receives a non-null listener.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean success, String jsonData, String errorMessage) {
            // The view is null only after onDestroy, and the reply is then dropped. When success
            // is false, only the progress indicator is hidden and errorMessage is not passed on.
            if (mSellMasterView == null) {
                return;
            }
            mSellMasterView.hideProgress();
            if (success) {
                mSellMasterView.updateData_Add(jsonData);
            }
        }
    };

    public void fetchData() {
        // Dereferences the view without a null check, so call this before onDestroy.
        mSellMasterView.showProgress();

        HashMap<String, String> postData = new HashMap<>();
        postData.put("farmer_id", mSellDto.getFarmer_id());
        postData.put("crop_variety_id", mSellDto.getCrop_variety_id());
        postData.put("output_id", mSellDto.getOutput_id());
        postData.put("quantity", mSellDto.getQuantity());
        postData.put("quantity_uom", mSellDto.getQuantity_uom());
        postData.put("expected_time", mSellDto.getExpected_time());
        // sale_status and flag are fixed values, the same for every entry. The other fields come
        // from the DTO, and a null getter result goes into the HashMap as a null value.
        postData.put("sale_status", "1");
        postData.put("remarks", mSellDto.getRemarks());
        postData.put("flag", "sale");
        postData.put("crop_id", mSellDto.getCropId());
        postData.put("delivery_type", mSellDto.getDelivery_type());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SELL_ADD, "http://service.example/api/DataCollection/", null, Request.Method.POST, false, postData);
    }

    public void onDestroy() {
        this.mSellMasterView = null;
    }
}
