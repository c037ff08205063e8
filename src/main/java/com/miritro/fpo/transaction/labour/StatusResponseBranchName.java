/*
 * Wraps a branch-name reply: Gson maps status to _status_code and the getbranchnamelist array to
 * BranchNameResponse entries.
 */
package com.miritro.fpo.transaction.labour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusResponseBranchName {

    @Expose
    @SerializedName("status")
    private String _status_code;

    /**
     * This is null rather than an empty list when the key is absent. The getter returns this same
     * list object, so edits made through it change the wrapper.
     */
    @Expose
    @SerializedName("getbranchnamelist")
    private ArrayList<BranchNameResponse> status_response;

    public ArrayList<BranchNameResponse> getStatus_response() {
        return status_response;
    }

    public String get_status_code() {
        return _status_code;
    }

    public void setStatus_response(ArrayList<BranchNameResponse> status_response) {
        this.status_response = status_response;
    }

    public void set_status_code(String statusCode) {
        _status_code = statusCode;
    }
}
