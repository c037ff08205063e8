/*
 * Wraps a response whose farmimplementsmakemodel array is decoded into MakeModelResponse items,
 * plus a status string. StatusResponseModelList reads the same array key into ModelListResponse,
 * so the wrapper a caller picks decides which element fields survive decoding. If the array is
 * absent, the list is null.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseMakeModel {


    @SerializedName("farmimplementsmakemodel")
    @Expose
    private ArrayList<MakeModelResponse> makeModelResponses;

    public ArrayList<MakeModelResponse> getMakeModelResponses() {
        return makeModelResponses;
    }

    public void setMakeModelResponses(ArrayList<MakeModelResponse> makeModelResponses) {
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
