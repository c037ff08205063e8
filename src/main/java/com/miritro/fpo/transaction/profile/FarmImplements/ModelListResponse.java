/*
 * Decodes one element of a farmimplementsmakemodel array read by StatusResponseModelList, binding
 * id and the capitalized Model key. Elements under that same key are read as MakeModelResponse,
 * which binds only Make.
 */
package com.miritro.fpo.transaction.profile.FarmImplements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelListResponse {

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("Model")
    @Expose
    private String _Model;

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_Model() {
        return _Model;
    }

    public void set_Model(String _Model) {
        this._Model = _Model;
    }
}
