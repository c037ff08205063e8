/*
 * Holds one entry of the "farmimplementsmakemodel" array as read by StatusResponseMakeModel_New.
 * Only the capitalised "Make" key is filled, and Gson skips any other keys.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeModelResponse_New {
    @SerializedName("Make")
    @Expose
    private String _Make;

    public String get_Make() {
        return _Make;
    }

    public void set_Make(String value) {
        this._Make = value;
    }
}
