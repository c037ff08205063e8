/*
 * One element of the trader "result" array, filled by Gson through the @SerializedName keys and
 * read back through plain getters. Every field is declared String, so ids, quantities and prices
 * arrive as the text Gson read, and a JSON number is kept as its digits. The object does no
 * parsing, checking or linking between its own fields, so any arithmetic, comparison or lookup has
 * to happen in the caller. The setters write the same fields Gson fills, which lets code build or
 * change an instance by hand.
 */
package com.miritro.fpo.transaction.f_dairy.Buy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraderResponse {
    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Id values are held as text, so callers compare them with equals() and must parse them before
     * using them as numbers.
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
     * The quantity is text and its unit id comes separately in quantity_uom. A caller that needs a
     * number parses it first, for example "12.5" through Double.parseDouble gives 12.5, and an
     * empty or non-numeric string throws NumberFormatException at that point.
     */
    @SerializedName("quantity")
    @Expose
    private String _Quantity;

    @SerializedName("quantity_uom")
    @Expose
    private String _QuantityUom;

    /**
     * Kept exactly as sent and never parsed here, so any time format is the caller's concern.
     */
    @SerializedName("expected_time")
    @Expose
    private String _ExpectedTime;

    /**
     * min_price and max_price are two independent strings. Nothing here checks that the minimum
     * does not exceed the maximum, or that either one is numeric.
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

    /**
     * The JSON key is "sale_price", while the field and its accessors use the name _SalePrie. Code
     * that looks this value up by name must use _SalePrie.
     */
    @SerializedName("sale_price")
    @Expose
    private String _SalePrie;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    /**
     * These name keys arrive next to the id keys above; the object stores both kinds side by side
     * and never derives one from the other.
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

    /**
     * Farmer name, address and mobile number come as free text, with no format check applied.
     */
    @SerializedName("farmer_name")
    @Expose
    private String _FarmerName;

    @SerializedName("address")
    @Expose
    private String _Address;

    @SerializedName("mobile_no")
    @Expose
    private String _MobileNo;

    @SerializedName("sale_status")
    @Expose
    private String _SaleStatus;

    @SerializedName("crop_id")
    @Expose
    private String _CropId;


    // Getter

    public String get_Id() {
        // Like every getter in this class, this returns null when the reply left out the matching
        // key, because Gson leaves absent fields at their default.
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

    public String get_SalePrie() {
        return _SalePrie;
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

    public String get_UomName() {
        return _UomName;
    }

    public String get_FarmerName() {
        return _FarmerName;
    }

    public String get_Address() {
        return _Address;
    }

    public String get_MobileNo() {
        return _MobileNo;
    }

    public String get_SaleStatus() {
        return _SaleStatus;
    }

    public String get_CropId() {
        return _CropId;
    }

    // Setter

    public void set_Id(String _Id) {
        // Setters only assign the value, with no validation or trimming, so they overwrite
        // whatever Gson parsed.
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

    public void set_SalePrie(String _SalePrie) {
        this._SalePrie = _SalePrie;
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

    public void set_UomName(String _UomName) {
        this._UomName = _UomName;
    }

    public void set_FarmerName(String _FarmerName) {
        this._FarmerName = _FarmerName;
    }

    public void set_Address(String _Address) {
        this._Address = _Address;
    }

    public void set_MobileNo(String _MobileNo) {
        this._MobileNo = _MobileNo;
    }

    public void set_SaleStatus(String _SaleStatus) {
        this._SaleStatus = _SaleStatus;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }
}
