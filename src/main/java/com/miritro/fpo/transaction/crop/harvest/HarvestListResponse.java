/*
 * Holds one harvest record decoded by Gson: twenty string fields, each bound to a snake_case JSON
 * key by @SerializedName, with a plain getter and setter per field. StatusResponseHarvestList
 * carries a list of these under "crop_harvest_list". No value is parsed, checked or derived here;
 * dates, costs, quantities and flags all stay as the text the reply carried, and a key missing
 * from the reply leaves its field null.
 */
package com.miritro.fpo.transaction.crop.harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarvestListResponse {

    @SerializedName("date_of_harvest")
    @Expose
    private String _DateOfHarvest;

    @SerializedName("farmer_id")
    @Expose
    private String _FarmerId;

    /**
     * Gson's String adapter also accepts a JSON number and keeps its text, so a reply of 1500
     * yields "1500"; callers must parse it before doing arithmetic.
     */
    @SerializedName("harvest_cost")
    @Expose
    private String _HarvestCost;

    @SerializedName("harvest_method")
    @Expose
    private String _HarvestMethod;

    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Held as text like the cost, so turning these counts into numbers is left to the caller.
     */
    @SerializedName("man_days")
    @Expose
    private String _ManDays;

    @SerializedName("no_of_hours")
    @Expose
    private String _NoOfHours;

    @SerializedName("output")
    @Expose
    private String _Output;

    @SerializedName("output_qty")
    @Expose
    private String _OutputQty;

    /**
     * The quality arrives as two separate keys, output_quality and output_quality_value, stored
     * side by side; nothing here keeps them in step when either one is set.
     */
    @SerializedName("output_quality")
    @Expose
    private String _OutputQuality;

    @SerializedName("output_quality_value")
    @Expose
    private String _OutputQualityValue;

    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;

    @SerializedName("qty_sales")
    @Expose
    private String _QtySales;

    /**
     * The quantity unit follows the same pairing: qty_uom and qty_uom_value are independent
     * fields, and the sales unit pair below works the same way.
     */
    @SerializedName("qty_uom")
    @Expose
    private String _QtyUom;

    @SerializedName("qty_uom_value")
    @Expose
    private String _QtyUomValue;

    /**
     * A string, not a boolean: if the reply sends true, Gson's String adapter stores "true", so
     * any test on this value has to compare text.
     */
    @SerializedName("sales_available")
    @Expose
    private String _SalesAvailable;

    @SerializedName("sales_qty_uom")
    @Expose
    private String _SalesQtyUom;

    @SerializedName("sales_qty_uom_value")
    @Expose
    private String _SalesQtyUomValue;

    @SerializedName("variety_id")
    @Expose
    private String _VarietyId;

    @SerializedName("variety_name")
    @Expose
    private String _VarietyName;

    /**
     * Each getter returns its field as stored, or null for a key the reply lacked.
     */
    public String get_DateOfHarvest() {
        return _DateOfHarvest;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_HarvestCost() {
        return _HarvestCost;
    }

    public String get_HarvestMethod() {
        return _HarvestMethod;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_ManDays() {
        return _ManDays;
    }

    public String get_NoOfHours() {
        return _NoOfHours;
    }

    public String get_Output() {
        return _Output;
    }

    public String get_OutputQty() {
        return _OutputQty;
    }

    public String get_OutputQuality() {
        return _OutputQuality;
    }

    public String get_OutputQualityValue() {
        return _OutputQualityValue;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_QtySales() {
        return _QtySales;
    }

    public String get_QtyUom() {
        return _QtyUom;
    }

    public String get_QtyUomValue() {
        return _QtyUomValue;
    }

    public String get_SalesAvailable() {
        return _SalesAvailable;
    }

    public String get_SalesQtyUom() {
        return _SalesQtyUom;
    }

    public String get_SalesQtyUomValue() {
        return _SalesQtyUomValue;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    /**
     * Setters assign without any checks, so null or any text is accepted and replaces what Gson
     * decoded.
     */
    public void set_DateOfHarvest(String _DateOfHarvest) {
        this._DateOfHarvest = _DateOfHarvest;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_HarvestCost(String _HarvestCost) {
        this._HarvestCost = _HarvestCost;
    }

    public void set_HarvestMethod(String _HarvestMethod) {
        this._HarvestMethod = _HarvestMethod;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_ManDays(String _ManDays) {
        this._ManDays = _ManDays;
    }

    public void set_NoOfHours(String _NoOfHours) {
        this._NoOfHours = _NoOfHours;
    }

    public void set_Output(String _Output) {
        this._Output = _Output;
    }

    public void set_OutputQty(String _OutputQty) {
        this._OutputQty = _OutputQty;
    }

    public void set_OutputQuality(String _OutputQuality) {
        this._OutputQuality = _OutputQuality;
    }

    public void set_OutputQualityValue(String _OutputQualityValue) {
        this._OutputQualityValue = _OutputQualityValue;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

    public void set_QtySales(String _QtySales) {
        this._QtySales = _QtySales;
    }

    public void set_QtyUom(String _QtyUom) {
        this._QtyUom = _QtyUom;
    }

    public void set_QtyUomValue(String _QtyUomValue) {
        this._QtyUomValue = _QtyUomValue;
    }

    public void set_SalesAvailable(String _SalesAvailable) {
        this._SalesAvailable = _SalesAvailable;
    }

    public void set_SalesQtyUom(String _SalesQtyUom) {
        this._SalesQtyUom = _SalesQtyUom;
    }

    public void set_SalesQtyUomValue(String _SalesQtyUomValue) {
        this._SalesQtyUomValue = _SalesQtyUomValue;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }
}
