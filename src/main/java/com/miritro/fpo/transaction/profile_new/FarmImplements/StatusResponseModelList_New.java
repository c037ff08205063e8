/*
 * Wraps a response whose "farmimplementsmakemodel" array Gson turns into ModelListResponse_New
 * objects holding "id" and "Model". The top-level "status" is read as a String.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseModelList_New {
    /**
     * This is the same JSON key as in StatusResponseMakeModel_New. Here the element type keeps id
     * and Model and drops any Make key.
     */
    @SerializedName("farmimplementsmakemodel")
    @Expose
    private ArrayList<ModelListResponse_New> makeModelResponses;
    @SerializedName("status")
    @Expose
    private String _status_code;

    public ArrayList<ModelListResponse_New> getMakeModelResponses() {
        return makeModelResponses;
    }

    public String get_status_code() {
        return this._status_code;
    }

    public void setMakeModelResponses(ArrayList<ModelListResponse_New> makeModelResponses) {
        this.makeModelResponses = makeModelResponses;
    }

    public void set_status_code(String value) {
        this._status_code = value;
    }
}
