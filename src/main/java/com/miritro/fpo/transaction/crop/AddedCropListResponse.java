/*
 * Holds one entry of a crop list decoded by Gson. Each @SerializedName key in the JSON object is
 * copied into the matching private String field and read back through plain getters and setters.
 * Nothing is parsed or checked: identifiers and dates stay as the text the payload carried, and
 * any key absent from the payload leaves its field null.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedCropListResponse {

    /**
     * crop_id and id arrive under separate keys and are stored apart; nothing here relates one to
     * the other.
     */
    @Expose
    @SerializedName("crop_id")
    private String _CropId;

    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;


    /**
     * Dates are kept verbatim as strings, so any comparison or formatting must first parse them in
     * whatever format the payload uses.
     */
    @Expose
    @SerializedName("transplant_date")
    private String _Transplant_date;


    @Expose
    @SerializedName("expected_harvest_date")
    private String _Expected_harvest_date;

    @Expose
    @SerializedName("variety_name")
    private String _Variety_name;

    @Expose
    @SerializedName("crop_name")
    private String _Crop_name;

    @Expose
    @SerializedName("village_name")
    private String _Village_name;


    public String get_CropId() {
        return _CropId;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public String get_Transplant_date() {
        return _Transplant_date;
    }

    public void set_Transplant_date(String _Transplant_date) {
        this._Transplant_date = _Transplant_date;
    }

    public String get_Expected_harvest_date() {
        return _Expected_harvest_date;
    }

    public void set_Expected_harvest_date(String _Expected_harvest_date) {
        this._Expected_harvest_date = _Expected_harvest_date;
    }

    public String get_Variety_name() {
        return _Variety_name;
    }

    public void set_Variety_name(String _Variety_name) {
        this._Variety_name = _Variety_name;
    }

    public String get_Crop_name() {
        return _Crop_name;
    }

    public void set_Crop_name(String _Crop_name) {
        this._Crop_name = _Crop_name;
    }

    public String get_Village_name() {
        return _Village_name;
    }

    public void set_Village_name(String _Village_name) {
        this._Village_name = _Village_name;
    }
}
