/*
 * Sends the edited fields of one sale to the server and gives the reply to the sell screen through
 * updateData_Update. The constructor keeps the sale id and a SellDto. fetchData copies the DTO's
 * values into a POST parameter map, adds the fixed flag "sale", shows progress and sends the
 * request. The listener hides progress and forwards data only on success, and onDestroy clears the
 * view so that a reply arriving afterwards is ignored.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.SellDto;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateSellPresenter {
    private String _mGetId = null;
    private Context context;
    private SellMasterView mSellMasterView;
    /**
     * Kept by reference and read only in fetchData, so edits to this object made before that call
     * are what gets sent; it must be non-null by then.
     */
    private SellDto mSellDto;
    private VolleyRequestHelper volleyRequestHelper;

    public UpdateSellPresenter(Context context, SellMasterView mSellMasterView, SellDto _sellDto, String mId) {
        this.context = context;
        this.mSellMasterView = mSellMasterView;
        this.mSellDto = _sellDto;
        this._mGetId = mId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mSellMasterView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        params.put("farmer_id", mSellDto.getFarmer_id());
        // sale_id comes from the constructor argument, not from the DTO.
        params.put("sale_id", _mGetId);
        params.put("crop_variety_id", mSellDto.getCrop_variety_id());
        params.put("output_id", mSellDto.getOutput_id());
        params.put("quantity", mSellDto.getQuantity());
        params.put("quantity_uom", mSellDto.getQuantity_uom());
        params.put("expected_time", mSellDto.getExpected_time());
        params.put("sale_status", mSellDto.getSale_status());
        params.put("remarks", mSellDto.getRemarks());
        params.put("flag", "sale");
        params.put("crop_id", mSellDto.getCropId());
        params.put("delivery_type", mSellDto.getDelivery_type());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_F_DIARY_SELL_UPDATE        ,
                "http://backend.example/api/DataCollection/",
                null,
                Request.Method.POST,
                false,
                params);
    }

    /**
     * Network request callback
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String data, String errmsg) {
            // A null view means onDestroy already ran; returning here also leaves the progress
            // indicator untouched.
            if (mSellMasterView == null) {
                return;
            }

            mSellMasterView.hideProgress();

            if (status) {
                mSellMasterView.updateData_Update(data);
            }

        }
    };

    public void onDestroy() {
        mSellMasterView = null;
    }
}
