/*
 * Holds one livestock variety entry, which Gson fills from a JSON object.
 * StatusResponseLivestockVariety_New carries a list of these under its livestockvariety key. Each
 * field is a String and stays null when its key is missing.
 */
package com.miritro.fpo.transaction.profile_new.Livestock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivestockVarietyResponse_New {

    @SerializedName("id")
    @Expose
    private String _Id;
    /**
     * live_stock_id links the variety to a livestock entry by id, as text. Nothing here checks
     * that a matching entry exists.
     */
    @SerializedName("live_stock_id")
    @Expose
    private String _live_stock_id;
    @SerializedName("variety")
    @Expose
    private String _Variety;
    @SerializedName("status")
    @Expose
    private String _Status;


    public String get_Id() {
        return _Id;
    }

    public String get_live_stock_id() {
        return _live_stock_id;
    }

    public String get_Variety() {
        return _Variety;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_live_stock_id(String _live_stock_id) {
        this._live_stock_id = _live_stock_id;
    }

    public void set_Variety(String _Variety) {
        this._Variety = _Variety;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }
}
