/*
 * Updates an existing labour wage settings entry, identified by the id passed to the constructor,
 * and reports back to a SettingsView. fetchData shows progress, posts that id as settings_id with
 * the same date, week and four wage-rate fields as the add request, and sends them under the
 * update-settings transaction code. The listener hides progress and, on success only, passes the
 * body to addSettings, so the view handles update and add responses through the same callback.
 * onDestroy nulls the view so that responses arriving later are ignored.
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
 * Presenter class update settings
 */
public class SettingsUpdatePresenter {
    private Context context;
    private SettingsView mSettingsView;
    private VolleyRequestHelper volleyRequestHelper;
    private SettingsDto mSettingsDto;
    /**
     * Holds the identifier of the entry to update. It is fixed by the constructor and sent on
     * every fetchData call.
     */
    private String _mGetId = null;


    /**
     * Built before the constructor body runs, so the helper receives a listener that already
     * exists. The error body is discarded on failure.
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
                // Routes update responses through addSettings, so the view cannot tell from the
                // callback alone whether an add or an update finished.
                mSettingsView.addSettings(successBody);
            }
        }
    };

    public SettingsUpdatePresenter(Context context, SettingsView settingsView, SettingsDto settingsDto, String mGetId) {
        this.context = context;
        this.mSettingsView = settingsView;
        this.mSettingsDto = settingsDto;
        this._mGetId = mGetId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mSettingsView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // settings_id is the only key this request posts beyond the add request's fields.
        params.put("settings_id",_mGetId);
        params.put("farmer_id", mSettingsDto.getFarmer_id());
        params.put("settings_date", mSettingsDto.getSettings_date());
        params.put("week_no",mSettingsDto.getWeek_no());
        params.put("men_full_day_amount", mSettingsDto.getMen_full_day_amount());
        params.put("men_half_day_amount", mSettingsDto.getMen_half_day_amount());
        params.put("women_full_day_amount", mSettingsDto.getWomen_full_day_amount());
        params.put("women_half_day_amount", mSettingsDto.getWomen_half_day_amount());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_UPDATE_SETTINGS, "https://fieldledger.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {
        mSettingsView = null;
    }


}
