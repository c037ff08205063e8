/*
 * Searches farmers by location. fetchData takes the FPO id, state and district from
 * PublicVariables and the block, panchayat and village codes from
 * WebserviceRequestPublicvariables, logs them, and POSTs them through a VolleyRequestHelper. The
 * listener created with the presenter hides progress and passes a successful response to
 * updateDataFarmerSearch. The block and panchayat codes are the same statics that the panchayat
 * and village presenters use to build their requests. onDestroy clears the view so later
 * completions are ignored.
 */
package com.miritro.fpo.presenter.FpoFarmer;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.FarmerSearchView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class FpoFarmerSearchPresenter {
    private Context context;
    private FarmerSearchView mFarmerSearchView;
    private VolleyRequestHelper volleyRequestHelper;

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String requestName, boolean success, String url_Response, String errorMessage) {
            // The view is null after onDestroy, and returning here keeps a late response away from
            // a released view.
            if (mFarmerSearchView == null) {
                return;
            }
            mFarmerSearchView.hideProgress();

            if (success) {
                mFarmerSearchView.updateDataFarmerSearch(url_Response);

            }
        }
    };

    public FpoFarmerSearchPresenter(Context context, FarmerSearchView mFarmerSearchView) {
        this.context = context;
        this.mFarmerSearchView = mFarmerSearchView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mFarmerSearchView.showProgress();

        // All six values are read at call time. HashMap accepts null values, so an unset static
        // becomes a null entry here rather than an error.
        HashMap<String, String> aparams = new HashMap<>();
        aparams.put("fpo_id", PublicVariables.Fpo_Id);
        aparams.put("state", PublicVariables.Fpo_State);
        aparams.put("district", PublicVariables.Fpo_District);
        aparams.put("block", WebserviceRequestPublicvariables._BlockCodeFS);
        aparams.put("panchayat", WebserviceRequestPublicvariables._GramPanchayatCodeFS);
        aparams.put("village", WebserviceRequestPublicvariables._VillageCodeFS);

        Log.e("Request", aparams.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_FPO_FARMER_SEARCH, "http://backend.example/api/", null, Request.Method.POST, false, aparams);
    }

    public void onDestroy() {
        mFarmerSearchView = null;
    }
}
