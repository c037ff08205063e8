/*
 * Sends a wallet recharge request. fetchData encrypts the recharge details given to the
 * constructor into one form field and posts it through the helper's wallet-encryption request. The
 * listener hides progress and passes the response to the view on success. The view reference is
 * the only state that fetchData, onDestroy and the callback share, and clearing it in onDestroy
 * makes later replies get ignored.
 */
package com.miritro.fpo.presenter.payment;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.utils.CryptographyUtils;
import com.miritro.fpo.view.serviceview.payment.WalletRechargeView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class WalletRechargePresenter {
    private Context context;
    private WalletRechargeView mWalletRechargeView;
    /**
     * Package-private and set once by the constructor. fetchData encrypts whatever this field
     * holds when it runs.
     */
    String rechargeData = null;
    private VolleyRequestHelper volleyRequestHelper;

    public WalletRechargePresenter(Context context, WalletRechargeView baseView, String rechargeDetails) {
        this.context = context;
        this.mWalletRechargeView = baseView;
        this.rechargeData = rechargeDetails;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mWalletRechargeView.showProgress();
        HashMap<String, String> dataParam = new HashMap<>();
        try {
            dataParam.put("rechargeRequest",CryptographyUtils.Encrypt(rechargeData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String BaseEncryptionURL = "http://agri-data.example/api/";
        String urlPath = TransactionConstants.serverUrl("https://gateway.example/oss/wallet/v1/rechargeWallet/create");

        // Uses the wallet-specific request method instead of the requestString call used by the
        // admin login.
        volleyRequestHelper.requestString_Wallet_Encryption(urlPath, BaseEncryptionURL, null, Request.Method.POST, false, dataParam) ;
    }


    public void onDestroy() {
        mWalletRechargeView = null;
    }

    private VolleyRequestHelper.
            OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestTag, boolean isSuccess, String response, String message) {
            // A response that arrives after onDestroy stops here and never touches the view.
            if (mWalletRechargeView == null) {
                return;
            }
            mWalletRechargeView.hideProgress();
            if (isSuccess) {
                mWalletRechargeView.updateData(response);

            }
        }
    };

}
