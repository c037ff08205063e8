/*
 * Decodes one element of the farmimplementsmakemodel array read by StatusResponseMakeModel; only
 * the Make key is bound, and Gson skips any other keys in that element.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeModelResponse {

    @SerializedName("Make")
    @Expose
    private String _Make;

    public String get_Make() {
        return _Make;
    }

    public void set_Make(String _Make) {
        this._Make = _Make;
    }
}
