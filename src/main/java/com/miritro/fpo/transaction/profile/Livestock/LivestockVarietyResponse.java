package com.miritro.fpo.transaction.profile.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockVarietyResponse {

    @Expose
    @SerializedName("id")
    private String _Id;

    /**
     * Refers to a parent livestock by id as text only; no link to a LivestockResponse object is
     * built, so the caller must match the two by comparing strings.
     */
    @Expose
    @SerializedName("live_stock_id")
    private String _live_stock_id;

    @Expose
    @SerializedName("variety")
    private String _Variety;

    @Expose
    @SerializedName("status")
    private String _Status;

    /**
     * These accessors and the setters below read or replace one field each, with no checks.
     */
    public String get_Id() {
        return _Id;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Variety() {
        return _Variety;
    }

    public String get_live_stock_id() {
        return _live_stock_id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public void set_Variety(String _Variety) {
        this._Variety = _Variety;
    }

    public void set_live_stock_id(String _live_stock_id) {
        this._live_stock_id = _live_stock_id;
    }
}
