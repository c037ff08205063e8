/*
 * Holds one harvest output entry decoded by Gson: four strings under "crop_output", "id",
 * "output_name" and "variety_id", each with a plain getter and setter. Status_responseOutputName
 * carries a list of these.
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutputNameResponse {

    /**
     * crop_output and output_name are distinct keys kept in separate fields; nothing here derives
     * one from the other, and a missing key leaves its field null.
     */
    @SerializedName("crop_output")
    @Expose
    private String _CropOutput;

    @SerializedName("id")
    @Expose
    private String _Id;

    @SerializedName("output_name")
    @Expose
    private String _OutputName;

    @SerializedName("variety_id")
    @Expose
    private String _VarietyId;

    public String get_CropOutput() {
        return _CropOutput;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_OutputName() {
        return _OutputName;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public void set_CropOutput(String _CropOutput) {
        this._CropOutput = _CropOutput;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_OutputName(String _OutputName) {
        this._OutputName = _OutputName;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }
}
