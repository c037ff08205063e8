/*
 * Fetches the labour wage settings for the current farmer and shows them through a SettingsView.
 * fetchData shows progress and posts farmer_id, taken from PublicVariables._FarmerUserId, under
 * the get-settings transaction code. When the helper reports completion, the listener hides
 * progress and passes the body to getSettings only on success. onDestroy clears the view reference
 * so that a response arriving after the screen is gone is ignored.
 */
package com.miritro.fpo.presenter.labour.settings;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.SettingsView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

/**
 * Presenter class settings
 */
public class GetSettingsPresenter {
    private Context context;
    private SettingsView mSettingsView;
    private VolleyRequestHelper volleyRequestHelper;


    /**
     * Initialized before the constructor body runs, so the helper receives a listener that already
     * exists. requestCode and errorBody are unused, because this presenter issues one kind of
     * request.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestCode, boolean success, String successBody, String errorBody) {
            // view may already be detached by onDestroy
            if (mSettingsView == null) {
                return;
            }
            mSettingsView.hideProgress();
            if (success) {
                mSettingsView.getSettings(successBody);
            }
        }
    };

    public GetSettingsPresenter(Context context, SettingsView settingsView) {
        this.context = context;
        this.mSettingsView = settingsView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        // Expects the view to still be attached, since showProgress is called on it directly.
        mSettingsView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // The id is read when the request is built, so it reflects the shared value at that
        // moment.
        params.put("farmer_id", PublicVariables._FarmerUserId);

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_GET_SETTINGS, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mSettingsView = null;
    }


}
