/*
 * Creates a new labour wage settings entry on the server from a SettingsDto and reports the result
 * to a SettingsView. The constructor stores the DTO and wires the helper to the listener.
 * fetchData shows progress, maps the DTO's date, week number and the four full-day and half-day
 * rates for men and women into POST parameters, and sends them under the add-settings transaction
 * code. The listener hides progress and forwards the body to addSettings only on success.
 * onDestroy nulls the view so late responses are dropped.
 */
package com.miritro.fpo.presenter.labour.settings;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.SettingsDto;
import com.miritro.fpo.view.serviceview.labour.SettingsView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

/**
 * Presenter class add settings
 */
public class SettingsAddPresenter {
    private Context context;
    private SettingsView mSettingsView;
    private VolleyRequestHelper volleyRequestHelper;
    private SettingsDto mSettingsDto;


    /**
     * Field initialization places this listener before the constructor body runs, so it is ready
     * when the constructor passes it to the helper. A failure only hides progress.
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
                mSettingsView.addSettings(successBody);
            }
        }
    };

    public SettingsAddPresenter(Context context, SettingsView settingsView, SettingsDto settingsDto) {
        this.context = context;
        this.mSettingsView = settingsView;
        this.mSettingsDto = settingsDto;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The DTO's getters are read at call time, so changes made to the same DTO after construction
     * are what get posted.
     */
    public void fetchData() {
        mSettingsView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // farmer_id comes from the DTO here, not from the shared PublicVariables id used by the
        // fetch presenters.
        params.put("farmer_id", mSettingsDto.getFarmer_id());
        params.put("settings_date", mSettingsDto.getSettings_date());
        params.put("week_no",mSettingsDto.getWeek_no());
        params.put("men_full_day_amount", mSettingsDto.getMen_full_day_amount());
        params.put("men_half_day_amount", mSettingsDto.getMen_half_day_amount());
        params.put("women_full_day_amount", mSettingsDto.getWomen_full_day_amount());
        params.put("women_half_day_amount", mSettingsDto.getWomen_half_day_amount());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_ADD_SETTINGS, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mSettingsView = null;
    }


}
