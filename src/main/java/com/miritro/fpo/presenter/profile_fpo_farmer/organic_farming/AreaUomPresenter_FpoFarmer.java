/*
 * Fetches the area units of measure and passes the raw response to an irrigation-style view
 * through updateData_AreaUom. Unlike most of these presenters, it uses a base address under the
 * DataCollection path. requestCompletedListener hides progress and forwards only successful
 * responses. onDestroy clears the view so that a late reply is ignored.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer.organic_farming;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.profile.IrrigationView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AreaUomPresenter_FpoFarmer {

    private IrrigationView_New irrigationView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public AreaUomPresenter_FpoFarmer(Context context, IrrigationView_New irrigationView) {
        this.context = context;
        this.irrigationView = irrigationView;

        // The listener field is set by its initializer before this line runs, so the helper gets a
        // non-null callback.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Only call before onDestroy; afterwards irrigationView is null and showProgress would throw.
     */
    public void fetchData() {
        irrigationView.showProgress();
        HashMap<String, String> params = new HashMap<>();


        volleyRequestHelper.requestString(
                TransactionConstants.ASPAART_VOLLEY_GET_CROP_AREA_UOM,
                "http://app-server.example/api/DataCollection/",
                null,
                Request.Method.GET,
                false,
                params
        );
    }

    public void onDestroy(){
        this.irrigationView = null;
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String responseObject, String errorMessage) {
            // This guard skips responses that arrive after onDestroy.
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();
            if (status) {
                irrigationView.updateData_AreaUom(responseObject);
            }
        }
    };

}
