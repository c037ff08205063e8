/*
 * Carries one row of a farmer sales report as Gson reads it from JSON: the crop output and
 * variety, the quantity with its unit name, the expected time, the sale price and the farmer name.
 * Every value, the numeric ones included, is kept as a String. Callers therefore parse quantity
 * and price themselves and must allow for null when a key is missing.
 */
package com.miritro.fpo.transaction.f_dairy.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmerSalesResponse {


    @SerializedName("crop_output_name")
    @Expose
    private String _CropOutputName;

    @SerializedName("crop_variety_name")
    @Expose
    private String _CropVarietyName;

    /**
     * Quantity is text, and its unit is the separate _UomName field, so a display needs both; for
     * example, quantity "20" with unit name "kg" reads as 20 kg.
     */
    @SerializedName("quantity")
    @Expose
    private String _Quantity;

    @SerializedName("uom_name")
    @Expose
    private String _UomName;

    @SerializedName("expected_time")
    @Expose
    private String _ExpectedTime;

    @SerializedName("sale_price")
    @Expose
    private String _SalePrice;

    @SerializedName("farmer_name")
    @Expose
    private String _FarmerName;

    public String get_CropOutputName() {
        return _CropOutputName;
    }

    public String get_CropVarietyName() {
        return _CropVarietyName;
    }

    public String get_ExpectedTime() {
        return _ExpectedTime;
    }

    public String get_FarmerName() {
        return _FarmerName;
    }

    public String get_Quantity() {
        return _Quantity;
    }

    public String get_SalePrice() {
        return _SalePrice;
    }

    public String get_UomName() {
        return _UomName;
    }

    public void set_CropOutputName(String _CropOutputName) {
        this._CropOutputName = _CropOutputName;
    }

    public void set_CropVarietyName(String _CropVarietyName) {
        this._CropVarietyName = _CropVarietyName;
    }

    public void set_ExpectedTime(String _ExpectedTime) {
        this._ExpectedTime = _ExpectedTime;
    }

    public void set_FarmerName(String _FarmerName) {
        this._FarmerName = _FarmerName;
    }

    public void set_Quantity(String _Quantity) {
        this._Quantity = _Quantity;
    }

    public void set_SalePrice(String _SalePrice) {
        this._SalePrice = _SalePrice;
    }

    public void set_UomName(String _UomName) {
        this._UomName = _UomName;
    }
}
