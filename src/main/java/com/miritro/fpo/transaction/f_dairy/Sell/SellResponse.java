/*
 * Gson fills one element of a sell-listing "result" array, mapping seventeen keys to String fields
 * read through getters. The keys match TraderResponse except that there is no sale price and no
 * farmer name, address or mobile number. All values, including quantity and prices, are kept as
 * the text Gson read and are neither parsed nor cross-checked.
 */
package com.miritro.fpo.transaction.f_dairy.Sell;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellResponse {
    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Ids are text, so callers compare them with equals() rather than treating them as numbers.
     */
    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    @SerializedName("output_id")
    @Expose
    private String _OutputId;

    @SerializedName("crop_variety_id")
    @Expose
    private String _CropVarietyId;

    /**
     * The quantity is held as text, with its unit id in quantity_uom; converting it is the
     * caller's job and throws on non-numeric text.
     */
    @SerializedName("quantity")
    @Expose
    private String _Quantity;

    @SerializedName("quantity_uom")
    @Expose
    private String _QuantityUom;

    /**
     * Stored as sent; nothing here reads it as a time.
     */
    @SerializedName("expected_time")
    @Expose
    private String _ExpectedTime;

    /**
     * Nothing relates min_price to max_price here, so a minimum above the maximum, or a
     * non-numeric value, passes through unchanged.
     */
    @SerializedName("min_price")
    @Expose
    private String _MinPrice;

    @SerializedName("max_price")
    @Expose
    private String _MaxPrice;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    /**
     * Name keys are stored alongside the id keys without any link between them.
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

    @SerializedName("sale_status")
    @Expose
    private String _SaleStatus;

    @SerializedName("crop_id")
    @Expose
    private String _CropId;


    // Getter

    public String get_Id() {
        // Getters return null whenever the reply lacked the key.
        return _Id;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_OutputId() {
        return _OutputId;
    }

    public String get_CropVarietyId() {
        return _CropVarietyId;
    }

    public String get_Quantity() {
        return _Quantity;
    }

    public String get_QuantityUom() {
        return _QuantityUom;
    }

    public String get_ExpectedTime() {
        return _ExpectedTime;
    }

    public String get_MinPrice() {
        return _MinPrice;
    }

    public String get_MaxPrice() {
        return _MaxPrice;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_Flag() {
        return _Flag;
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

    public String get_UomName(){
        return _UomName;
    }

    public String get_SaleStatus() {
        return _SaleStatus;
    }

    public String get_CropId() {
        return _CropId;
    }

    // Setter

    public void set_Id(String _Id) {
        // Setters overwrite the fields without validation.
        this._Id = _Id;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_OutputId(String _OutputId) {
        this._OutputId = _OutputId;
    }

    public void set_CropVarietyId(String _CropVarietyId) {
        this._CropVarietyId = _CropVarietyId;
    }

    public void set_Quantity(String _Quantity) {
        this._Quantity = _Quantity;
    }

    public void set_QuantityUom(String _QuantityUom) {
        this._QuantityUom = _QuantityUom;
    }

    public void set_ExpectedTime(String _ExpectedTime) {
        this._ExpectedTime = _ExpectedTime;
    }

    public void set_MinPrice(String _MinPrice) {
        this._MinPrice = _MinPrice;
    }

    public void set_MaxPrice(String _MaxPrice) {
        this._MaxPrice = _MaxPrice;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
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

    public void set_UomName (String _UomName){
        this._UomName = _UomName;
    }

    public void set_SaleStatus(String _SaleStatus) {
        this._SaleStatus = _SaleStatus;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }
}
