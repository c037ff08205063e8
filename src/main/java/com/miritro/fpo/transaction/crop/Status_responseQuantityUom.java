/*
 * Wraps a quantity unit reply: Gson reads the status key into a String and the quantity_uom array
 * into a list of CropQuantityUomResponse entries.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Status_responseQuantityUom {

    @Expose
    @SerializedName("status")
    private String _status_code;


    /**
     * If the quantity_uom key is absent, the list stays null rather than empty, so callers should
     * check before iterating.
     */
    @Expose
    @SerializedName("quantity_uom")
    private ArrayList<CropQuantityUomResponse> status_response ;

    public String get_status_code()
    {
        return  _status_code;
    }
    public void set_status_code(String _status_code)
    {
        this._status_code = _status_code;
    }


    public ArrayList<CropQuantityUomResponse> getStatus_response() {
        return status_response;
    }

    public void setStatus_response(ArrayList<CropQuantityUomResponse> status_response) {
        this.status_response = status_response;
    }

}
