/*
 * Holds one season entry decoded by Gson. The JSON key season carries the season text into
 * _Crop_season, and id, status, the audit fields and state_id fill the rest, all as Strings with
 * getters and setters.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One season row.
 */
public class Crop_season_response {


    @Expose
    @SerializedName("id")
    private String _Crop_season_id;

    /**
     * The season text comes from the key season, not name as in the category and class entries, so
     * the annotation must match that key exactly.
     */
    @Expose
    @SerializedName("season")
    private String _Crop_season;

    @Expose
    @SerializedName("updated_by")
    private String _Crop_season_updated_by;

    @Expose
    @SerializedName("updated_on")
    private String _Crop_season_updated_on;

    @Expose
    @SerializedName("status")
    private String _Crop_season_status;

    /**
     * state_id is the only field without the leading underscore, so its accessors are getState_id
     * and setState_id rather than following the get_ pattern of the others.
     */
    @Expose
    @SerializedName("state_id")
    private String state_id;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String get_Crop_season_id() {
        return _Crop_season_id;
    }

    public void set_Crop_season_id(String _Crop_season_id) {
        this._Crop_season_id = _Crop_season_id;
    }

    public String get_Crop_season() {
        return _Crop_season;
    }

    public void set_Crop_season(String _Crop_season) {
        this._Crop_season = _Crop_season;
    }

    public String get_Crop_season_updated_by() {
        return _Crop_season_updated_by;
    }

    public void set_Crop_season_updated_by(String _Crop_season_updated_by) {
        this._Crop_season_updated_by = _Crop_season_updated_by;
    }

    public String get_Crop_season_updated_on() {
        return _Crop_season_updated_on;
    }

    public void set_Crop_season_updated_on(String _Crop_season_updated_on) {
        this._Crop_season_updated_on = _Crop_season_updated_on;
    }

    public String get_Crop_season_status() {
        return _Crop_season_status;
    }

    public void set_Crop_season_status(String _Crop_season_status) {
        this._Crop_season_status = _Crop_season_status;
    }
}
