/*
 * Loads the bank-name master list with a GET request and hands the raw JSON to the labour view.
 * fetchData shows progress and issues the request with an empty parameter map. The listener hides
 * progress and calls updateData_BankName only on success. onDestroy detaches the view so that late
 * replies are ignored.
 */
package com.miritro.fpo.presenter.labour;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.LabourMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class BankNamePresenter {
    /**
     * Interface object
     */
    private LabourMasterView masterView;

    /**
     * Instance variables
     */
    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public BankNamePresenter(Context context, LabourMasterView masterView) {
        this.context = context;
        this.masterView = masterView;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Must run before onDestroy, because the view is not null-checked here.
        masterView.showProgress();
        // The map stays empty because this GET sends no form fields, but it is still passed to the
        // helper.
        HashMap<String, String> postParm = new HashMap<String, String>();
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_BANK_NAME_MASTER,
                "http://api-host.example/api/DataCollection/", null, Request.Method.GET, false, postParm);
    }

    public void onDestroy() {
        this.masterView = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonresponse, String errorBody) {
            // Returning early on a null view avoids touching a destroyed screen; a failed request
            // only clears the progress indicator.
            if (masterView == null) return;
            masterView.hideProgress();
            if (success) {
                masterView.updateData_BankName(jsonresponse);
            }
        }
    };
}
