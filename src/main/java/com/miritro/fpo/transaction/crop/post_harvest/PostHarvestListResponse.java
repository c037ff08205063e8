/*
 * Maps one record of a post-harvest list from JSON, one String field per key, and is the element
 * type of StatusResponsePostHarvest. Every value, including quantities, cost and the date, is kept
 * as text exactly as sent. Any arithmetic or date handling must parse the value first and cope
 * with null when a key is absent. The getters and setters only read and write the fields, with no
 * checks.
 */
package com.miritro.fpo.transaction.crop.post_harvest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostHarvestListResponse {


    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("crop_id")
    private String _CropId;

    @Expose
    @SerializedName("work_type")
    private String _WorkType;

    @Expose
    @SerializedName("farmer_id")
    private String _FarmerId;

    @Expose
    @SerializedName("crop_input_id")
    private String _CropInputId;

    /**
     * Text sent next to crop_input_id. The two come as separate keys, and nothing here keeps them
     * consistent.
     */
    @Expose
    @SerializedName("crop_input_name")
    private String _CropInputName;

    /**
     * Input quantity as a string. Converting it is left to the caller: for example,
     * Double.parseDouble("2.5") gives 2.5, and parsing non-numeric text throws
     * NumberFormatException.
     */
    @Expose
    @SerializedName("input_qty")
    private String _InputQty;

    /**
     * Unit for the input quantity. input_qty_uom_value is a separate key, and the code treats both
     * as plain strings without relating them.
     */
    @Expose
    @SerializedName("input_qty_uom")
    private String _InputQtyUom;

    @Expose
    @SerializedName("input_qty_uom_value")
    private String _InputQtyUomValue;

    /**
     * Cost arrives as text, not a number, so summing costs across records means parsing each value
     * first.
     */
    @Expose
    @SerializedName("post_harvesting_cost")
    private String _PostHarvestingCost;

    /**
     * Date kept as the raw string. No format is enforced here, so any parsing must match what the
     * server sends.
     */
    @Expose
    @SerializedName("process_date")
    private String _ProcessDate;

    @Expose
    @SerializedName("output_product")
    private String _OutputProduct;

    /**
     * The output quantity, its unit and its unit value follow the same three-key pattern as the
     * input fields above.
     */
    @Expose
    @SerializedName("output_qty")
    private String _OutputQty;

    @Expose
    @SerializedName("output_qty_uom")
    private String _OutputQtyUom;

    @Expose
    @SerializedName("output_qty_uom_value")
    private String _OutputQtyUomValue;

    /**
     * Sale availability is a string, not a boolean, so comparisons must use equals on the exact
     * text sent.
     */
    @Expose
    @SerializedName("sale_available")
    private String _SaleAvailable;

    /**
     * Quantity offered for sale has its own unit pair, kept apart from output_qty and its units.
     */
    @Expose
    @SerializedName("qty_for_sale")
    private String _QtyForSale;

    @Expose
    @SerializedName("sales_qty_uom")
    private String _SalesQtyUom;

    @Expose
    @SerializedName("sales_qty_uom_value")
    private String _SalesQtyUomValue;

    /**
     * Crop name text sent next to crop_id.
     */
    @Expose
    @SerializedName("crop_name")
    private String _CropName;

    public String get_Id() {
        return _Id;
    }

    public String get_CropId() {
        return _CropId;
    }

    public String get_WorkType() {
        return _WorkType;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_CropInputId() {
        return _CropInputId;
    }

    public String get_CropInputName() {
        return _CropInputName;
    }

    public String get_InputQty() {
        return _InputQty;
    }

    public String get_InputQtyUom() {
        return _InputQtyUom;
    }

    public String get_InputQtyUomValue() {
        return _InputQtyUomValue;
    }

    public String get_PostHarvestingCost() {
        return _PostHarvestingCost;
    }

    public String get_ProcessDate() {
        return _ProcessDate;
    }

    public String get_OutputProduct() {
        return _OutputProduct;
    }

    public String get_OutputQty() {
        return _OutputQty;
    }

    public String get_OutputQtyUom() {
        return _OutputQtyUom;
    }

    public String get_OutputQtyUomValue() {
        return _OutputQtyUomValue;
    }

    public String get_SaleAvailable() {
        return _SaleAvailable;
    }

    public String get_QtyForSale() {
        return _QtyForSale;
    }

    public String get_SalesQtyUom() {
        return _SalesQtyUom;
    }

    public String get_SalesQtyUomValue() {
        return _SalesQtyUomValue;
    }

    public String get_CropName() {
        return _CropName;
    }

    /**
     * The setters store the given value without validation, and they accept null.
     */
    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }

    public void set_WorkType(String _WorkType) {
        this._WorkType = _WorkType;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public void set_CropInputId(String _CropInputId) {
        this._CropInputId = _CropInputId;
    }

    public void set_CropInputName(String _CropInputName) {
        this._CropInputName = _CropInputName;
    }

    public void set_InputQty(String _InputQty) {
        this._InputQty = _InputQty;
    }

    public void set_InputQtyUom(String _InputQtyUom) {
        this._InputQtyUom = _InputQtyUom;
    }

    public void set_InputQtyUomValue(String _InputQtyUomValue) {
        this._InputQtyUomValue = _InputQtyUomValue;
    }

    public void set_PostHarvestingCost(String _PostHarvestingCost) {
        this._PostHarvestingCost = _PostHarvestingCost;
    }

    public void set_ProcessDate(String _ProcessDate) {
        this._ProcessDate = _ProcessDate;
    }

    public void set_OutputProduct(String _OutputProduct) {
        this._OutputProduct = _OutputProduct;
    }

    public void set_OutputQty(String _OutputQty) {
        this._OutputQty = _OutputQty;
    }

    public void set_OutputQtyUom(String _OutputQtyUom) {
        this._OutputQtyUom = _OutputQtyUom;
    }

    public void set_OutputQtyUomValue(String _OutputQtyUomValue) {
        this._OutputQtyUomValue = _OutputQtyUomValue;
    }

    public void set_SaleAvailable(String _SaleAvailable) {
        this._SaleAvailable = _SaleAvailable;
    }

    public void set_QtyForSale(String _QtyForSale) {
        this._QtyForSale = _QtyForSale;
    }

    public void set_SalesQtyUom(String _SalesQtyUom) {
        this._SalesQtyUom = _SalesQtyUom;
    }

    public void set_SalesQtyUomValue(String _SalesQtyUomValue) {
        this._SalesQtyUomValue = _SalesQtyUomValue;
    }

    public void set_CropName(String _CropName) {
        this._CropName = _CropName;
    }
}
