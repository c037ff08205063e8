/*
 * Wraps a crop-pesticide update reply for Gson: the "updatecrop_pesticide" array fills a list of
 * UpdateCropPesticideResponse items, and "status" is kept as a raw string that callers check
 * before reading the list.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_update_crop_pesticide
{
    @Expose
    @SerializedName("updatecrop_pesticide")
    private ArrayList<UpdateCropPesticideResponse> status_response;

    public ArrayList<UpdateCropPesticideResponse> getStatus_response()
    {
        return status_response;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * here.
     */
    public void setStatus_response(ArrayList<UpdateCropPesticideResponse> status_response)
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
