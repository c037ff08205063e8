/*
 * Maps one element of the get_variety_input array in StatusResponseInput, keeping each of its five
 * JSON keys as a String.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarietyInputResponse {

    /**
     * id and variety_id are decoded independently. Nothing here relates one to the other or checks
     * either for null.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;

    @Expose
    @SerializedName("name_id")
    private String _NameId;

    /**
     * crop_output and output_name arrive as separate keys, and name_id above is a third. The class
     * keeps all three as given without combining them.
     */
    @Expose
    @SerializedName("crop_output")
    private String _CropOutput;

    @Expose
    @SerializedName("output_name")
    private String _OutputName;

    public String get_Id() {
        return _Id;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_NameId() {
        return _NameId;
    }

    public String get_CropOutput() {
        return _CropOutput;
    }

    public String get_OutputName() {
        return _OutputName;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_NameId(String _NameId) {
        this._NameId = _NameId;
    }

    public void set_CropOutput(String _CropOutput) {
        this._CropOutput = _CropOutput;
    }

    public void set_OutputName(String _OutputName) {
        this._OutputName = _OutputName;
    }
}
