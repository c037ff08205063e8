/*
 * Fetches the contract list for the current farmer and delivers the raw response to
 * ContractView.getContractList. Unlike the add and update presenters it takes no DTO. fetchData
 * reads the farmer id from the shared static PublicVariables._FarmerUserId at call time and posts
 * it under the tag ASPAART_VOLLEY_LABOUR_GET_CONTRACT. The listener hides progress and forwards
 * the response only on success. onDestroy clears the view so later replies are dropped.
 */
package com.miritro.fpo.presenter.labour.contract;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.ContractView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class GetContractListPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // A null view means onDestroy already ran, so the result is discarded.
            if (mContractView == null) {
                return;
            }
            mContractView.hideProgress();
            if (status) {
                mContractView.getContractList(response);
            }
        }
    };

    private Context context;
    private ContractView mContractView;

    public GetContractListPresenter(Context mContext, ContractView mcontractView) {
        context = mContext;
        mContractView = mcontractView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mContractView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        // The farmer id has to be set in PublicVariables before this runs, because the value it
        // holds at this moment is the one sent.
        mMap.put("farmer_id", PublicVariables._FarmerUserId);

        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_CONTRACT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mContractView = null;
    }
}
