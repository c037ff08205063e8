/*
 * Gson fills one element of an available-sale "result" array: ten String fields carrying output,
 * variety, quantity, farmer and crop ids and names. There is no record id, so callers tell entries
 * apart by these values. Nothing is parsed or validated, so numbers stay as text until a caller
 * converts them.
 */
package com.miritro.fpo.transaction.f_dairy.Sell;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailSaleResponse {

    @SerializedName("output_id")
    @Expose
    private String _OutputId;

    /**
     * The variety id is read from the key "variety_id", whereas SellResponse and TraderResponse
     * read "crop_variety_id". A reply that uses the other key leaves this field null.
     */
    @SerializedName("variety_id")
    @Expose
    private String _VarietyId;

    /**
     * The quantity is text, with its unit id in quantity_uom. For example, "40" passed to
     * Integer.parseInt gives 40, while an empty string throws NumberFormatException in the caller.
     */
    @SerializedName("quantity")
    @Expose
    private String _Quantity;

    @SerializedName("quantity_uom")
    @Expose
    private String _QuantityUom;

    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    /**
     * These name fields sit beside the matching id fields; neither is derived from the other here.
     */
    @SerializedName("crop_name")
    @Expose
    private String _CropName;

    @SerializedName("crop_output_name")
    @Expose
    private String _CropOutputName;

    @SerializedName("crop_variety_name")
    @Expose
    private String _CropVarietyName;

    @SerializedName("uom_name")
    @Expose
    private String _UomName;

    @SerializedName("crop_id")
    @Expose
    private String _CropId;

    // Getter

    public String get_OutputId() {
        // Getters return null for any key the reply omitted.
        return _OutputId;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_Quantity() {
        return _Quantity;
    }

    public String get_QuantityUom() {
        return _QuantityUom;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_CropName() {
        return _CropName;
    }

    public String get_CropOutputName() {
        return _CropOutputName;
    }

    public String get_CropVarietyName() {
        return _CropVarietyName;
    }

    public String get_UomName() {
        return _UomName;
    }

    public String get_CropId() {
        return _CropId;
    }

    // Setter

    public void set_OutputId(String _OutputId) {
        // Setters store the given value as is, without checks.
        this._OutputId = _OutputId;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_Quantity(String _Quantity) {
        this._Quantity = _Quantity;
    }

    public void set_QuantityUom(String _QuantityUom) {
        this._QuantityUom = _QuantityUom;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_CropName(String _CropName) {
        this._CropName = _CropName;
    }

    public void set_CropOutputName(String _CropOutputName) {
        this._CropOutputName = _CropOutputName;
    }

    public void set_CropVarietyName(String _CropVarietyName) {
        this._CropVarietyName = _CropVarietyName;
    }

    public void set_UomName(String _UomName) {
        this._UomName = _UomName;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }
}
