/*
 * Loads the list of area units of measure from the data-collection service and hands the raw
 * response string to an IrrigationView. The constructor builds a VolleyRequestHelper bound to the
 * listener below. fetchData shows progress and issues a GET, and the listener hides progress and
 * passes the body on only when the call succeeds. onDestroy drops the view so that a late response
 * is ignored.
 */
package com.miritro.fpo.presenter.profile.organic_farming;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.IrrigationView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class AreaUomPresenter {
    private Context context;
    private IrrigationView irrigationView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * Java runs field initialisers before the constructor body, so requestCompletedListener is
     * already non-null when it is handed to the helper here, even though it is declared further
     * down.
     */
    public AreaUomPresenter(Context context, IrrigationView irrigationView) {
        this.context = context;
        this.irrigationView = irrigationView;
        volleyRequestHelper = new VolleyRequestHelper(this.context,
                requestCompletedListener);
    }

    @SuppressWarnings("rawtypes")
    public void fetchData() {
        // Must be called before onDestroy, since it uses the view without a null check.
        irrigationView.showProgress();
        HashMap map = new HashMap<String, String>();
        volleyRequestHelper
                .requestString(
                        TransactionConstants.ASPAART_VOLLEY_GET_CROP_AREA_UOM,
                        "http://agrirecords.example/api/DataCollection/", null,
                        Request.Method.GET, false, map);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName,
                                       boolean requestCompletedSuccessfully, String responce,
                                       String errorMessage) {
            // A response that arrives after onDestroy finds a null view and is dropped without
            // touching progress.
            if (irrigationView == null) {
                return;
            }
            irrigationView.hideProgress();
            if (requestCompletedSuccessfully) {

                irrigationView.updateData_AreaUom(responce);

            }
        }
    };

    public void onDestroy() {
        irrigationView = null;
    }
}
