/*
 * Holds one entry of the "farmimplementsmakemodel" array as read by StatusResponseModelList_New.
 * It takes the "id" key and the capitalised "Model" key as Strings, and Gson skips any other keys
 * in the entry.
 */
package com.miritro.fpo.transaction.profile_new.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelListResponse_New {
    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("Model")
    @Expose
    private String _Model;

    public String get_Id() {
        return _Id;
    }

    public String get_Model() {
        return _Model;
    }

    public void set_Id(String value) {
        this._Id = value;
    }

    public void set_Model(String value) {
        this._Model = value;
    }
}
