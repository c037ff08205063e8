/*
 * Posts a new sale price and quantity for one sale and reports the server's reply to a BaseView.
 * The id, price and quantity are captured in the constructor. fetchData adds the trader id from
 * PublicVariables and a fixed sale_status, shows progress and sends the POST. The listener hides
 * progress and calls updateData only when status is true, and onDestroy clears the view so that
 * late replies are dropped.
 */
package com.miritro.fpo.presenter.f_diary.BuySell;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateSalePricePresenter {

    /**
     * Set once in the constructor and never changed, so each presenter instance updates exactly
     * one sale.
     */
    private String _mGetId = null;
    private String _mSalePrice = null;
    private String _mQuantity = null;

    private Context context;
    private BaseView mBaseView;
    private VolleyRequestHelper volleyRequestHelper;

    public UpdateSalePricePresenter(Context context, BaseView mBaseView, String mId, String mSalePrice,String mQuantity) {
        this.context = context;
        this.mBaseView = mBaseView;
        this._mSalePrice = mSalePrice;
        this._mGetId = mId;
        this._mQuantity = mQuantity;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mBaseView.showProgress();

        // Call to Server...
        HashMap<String, String> params = new HashMap<>();
        params.put("sale_id", _mGetId);
        params.put("sale_price", _mSalePrice);
        params.put("quantity", _mQuantity);
        params.put("trader_id", PublicVariables._FarmerUserId);
        // sale_status is always the constant "4" here, whatever status the sale had before.
        params.put("sale_status", "4");
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FARMING_UPDATE_SALE_PRICE ,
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
            if (mBaseView == null) {
                return;
            }
            mBaseView.hideProgress();
            // A failure skips updateData, and errmsg is discarded.
            if (status) {
                mBaseView.updateData(data);
            }
        }
    };

    public void onDestroy() {
        mBaseView = null;
    }
}
