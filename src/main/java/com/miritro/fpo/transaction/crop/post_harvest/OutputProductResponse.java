/*
 * Holds one entry of a JSON array of variety outputs, with Gson filling each String field from the
 * key named in its @SerializedName annotation. Implementing Serializable lets it travel inside
 * StatusResponseOutputProduct when that wrapper is Java-serialized.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutputProductResponse implements Serializable{

    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;

    /**
     * Filled from the JSON key output_name, not output_name_id, and get_OutputNameId returns that
     * value as is.
     */
    @Expose
    @SerializedName("output_name")
    private String _OutputNameId;

    @Expose
    @SerializedName("output")
    private String _Output;

    public String get_Id() {
        return _Id;
    }

    public String get_Output() {
        return _Output;
    }

    public String get_OutputNameId() {
        return _OutputNameId;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Output(String _Output) {
        this._Output = _Output;
    }

    public void set_OutputNameId(String _OutputNameId) {
        this._OutputNameId = _OutputNameId;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }
}
