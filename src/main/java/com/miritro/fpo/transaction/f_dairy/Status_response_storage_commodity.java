/*
 * Wraps a commodity list reply for Gson: the "cropmasterlist" array fills a list of
 * StorageCommodityResponse items, and "status" is kept as a raw string that callers read before
 * using the list.
 */
package com.miritro.fpo.transaction.f_dairy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_storage_commodity
{
    /**
     * The JSON key "cropmasterlist" differs from the class name, so the quoted key must match the
     * reply, not the type.
     */
    @Expose
    @SerializedName("cropmasterlist")
    private ArrayList<StorageCommodityResponse> status_response;

    public ArrayList<StorageCommodityResponse> getStatus_response()
    {
        return status_response;
    }

    public void setStatus_response(ArrayList<StorageCommodityResponse> status_response)
    {
        this.status_response = status_response;
    }

    public String get_status_code()
    {
        return _status_code;
    }

    public void set_status_code(String status_code)
    {
        this._status_code = status_code;
    }

    @Expose
    @SerializedName("status")
    private String _status_code;
}
