/*
 * Wraps a crop list reply: Gson reads status into a String and the crop_list array into a list of
 * AddedCropListResponse entries.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_response_AddedCropList {



    @Expose
    @SerializedName("status")
    private String _status_code;


    /**
     * Although its accessor is getStatus_response, this list is filled from the crop_list key; an
     * absent key leaves it null, so check before iterating.
     */
    @Expose
    @SerializedName("crop_list")
    private ArrayList<AddedCropListResponse> status_response ;

    public String get_status_code()
    {
        return  _status_code;
    }
    public void set_status_code(String _status_code)
    {
        this._status_code = _status_code;
    }


    public ArrayList<AddedCropListResponse> getStatus_response() {
        return status_response;
    }

    public void setStatus_response(ArrayList<AddedCropListResponse> status_response) {
        this.status_response = status_response;
    }




}
