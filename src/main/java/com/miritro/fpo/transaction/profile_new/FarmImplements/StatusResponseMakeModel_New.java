/*
 * Wraps a response whose "farmimplementsmakemodel" array Gson turns into MakeModelResponse_New
 * objects, which keep only each entry's "Make". The top-level "status" is read as a String.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseMakeModel_New {
    /**
     * StatusResponseModelList_New reads the same key with a different element type. The choice of
     * wrapper decides whether each entry yields Make, or id plus Model.
     */
    @SerializedName("farmimplementsmakemodel")
    @Expose
    private ArrayList<MakeModelResponse_New> makeModelResponses;
    @SerializedName("status")
    @Expose
    private String _status_code;

    public ArrayList<MakeModelResponse_New> getMakeModelResponses() {
        return makeModelResponses;
    }

    public String get_status_code() {
        return this._status_code;
    }

    public void setMakeModelResponses(ArrayList<MakeModelResponse_New> makeModelResponses) {
        this.makeModelResponses = makeModelResponses;
    }

    public void set_status_code(String value) {
        this._status_code = value;
    }
}
