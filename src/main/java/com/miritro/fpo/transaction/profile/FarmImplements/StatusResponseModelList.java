/*
 * Wraps a response whose farmimplementsmakemodel array is decoded into ModelListResponse items,
 * plus a status string. StatusResponseMakeModel binds the same key to MakeModelResponse, so only
 * this wrapper keeps each element's id and Model.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseModelList {


    @SerializedName("farmimplementsmakemodel")
    @Expose
    private ArrayList<ModelListResponse> makeModelResponses;

    public ArrayList<ModelListResponse> getMakeModelResponses() {
        return makeModelResponses;
    }

    public void setMakeModelResponses(ArrayList<ModelListResponse> makeModelResponses) {
        this.makeModelResponses = makeModelResponses;
    }

    @SerializedName("status")
    @Expose
    private String _status_code;

    public String get_status_code() {
        return _status_code;
    }

    public void set_status_code(String _status_code) {
        this._status_code = _status_code;
    }
}
