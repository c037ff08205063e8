/*
 * Stores one post-harvest processing record in static String fields that are reached through
 * static get and set methods, so the whole process shares a single copy of each value. One caller
 * fills the fields with setters and other code reads them back with getters, and a read made
 * before any write returns null. Nothing resets the fields, so a field left unset while a new
 * record is entered still returns the previous record's value. Input and output quantities, their
 * units and the sale fields are independent strings with no cross-checks between them.
 */
package com.miritro.fpo.view.fragment.crop.view.edit.model;

/**
 * Fields with the same names in the harvest holder, such as _FarmerId or _SalesAvailable, are
 * separate static slots, so setting one class does not change the other.
 */
public class CropPostHarvestSingleItem {
    private static String _FarmerId;
    private static String _Id;
    private static String _CropId;
    private static String _CropName;
    private static String _CropInputId;
    private static String _CropInputName;
    private static String _WorkType;
    private static String _OutputProduct;
    /**
     * _InputQty and _OutputQty are kept apart and are never compared or converted here, so any
     * ratio between them must be computed by the reader after it parses both strings.
     */
    private static String _InputQty;
    private static String _OutputQty;
    private static String _InputQty_Uom_Value;
    private static String _InputQtyUom;
    private static String _OutputQtyUom;
    private static String _OutputQtyUomValue;
    /**
     * The for-sale quantity is stored as given, and no relation to _OutputQty is enforced.
     */
    private static String _Qty_ForSale;
    private static String _SalesQtyUom;
    private static String _SalesQtyUomValue;
    private static String _SalesAvailable;
    private static String _PostHarvestCost;
    private static String _ProcessDate;

    /**
     * Each getter is a plain read of the shared slot, so two reads can return different values if
     * a setter ran between them.
     */
    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_Id() {
        return _Id;
    }

    public static String get_CropId() {
        return _CropId;
    }

    public static String get_CropName() {
        return _CropName;
    }

    public static String get_CropInputId() {
        return _CropInputId;
    }

    public static String get_CropInputName() {
        return _CropInputName;
    }

    public static String get_WorkType() {
        return _WorkType;
    }

    public static String get_OutputProduct() {
        return _OutputProduct;
    }

    public static String get_InputQty() {
        return _InputQty;
    }

    public static String get_OutputQty() {
        return _OutputQty;
    }

    public static String get_InputQty_Uom_Value() {
        return _InputQty_Uom_Value;
    }

    public static String get_InputQtyUom() {
        return _InputQtyUom;
    }

    public static String get_OutputQtyUom() {
        return _OutputQtyUom;
    }

    public static String get_OutputQtyUomValue() {
        return _OutputQtyUomValue;
    }

    public static String get_Qty_ForSale() {
        return _Qty_ForSale;
    }

    public static String get_SalesQtyUom() {
        return _SalesQtyUom;
    }

    public static String get_SalesQtyUomValue() {
        return _SalesQtyUomValue;
    }

    public static String get_SalesAvailable() {
        return _SalesAvailable;
    }

    public static String get_PostHarvestCost() {
        return _PostHarvestCost;
    }

    public static String get_ProcessDate() {
        return _ProcessDate;
    }

    /**
     * The class name qualifies the assignment because the parameter hides the static field of the
     * same name. Without it, the parameter would be assigned to itself and the stored value would
     * not change.
     */
    public static void set_FarmerId(String _FarmerId) {
        CropPostHarvestSingleItem._FarmerId = _FarmerId;
    }

    public static void set_Id(String _Id) {
        CropPostHarvestSingleItem._Id = _Id;
    }

    public static void set_CropId(String _CropId) {
        CropPostHarvestSingleItem._CropId = _CropId;
    }

    public static void set_CropName(String _CropName) {
        CropPostHarvestSingleItem._CropName = _CropName;
    }

    public static void set_CropInputId(String _CropInputId) {
        CropPostHarvestSingleItem._CropInputId = _CropInputId;
    }

    public static void set_CropInputName(String _CropInputName) {
        CropPostHarvestSingleItem._CropInputName = _CropInputName;
    }

    public static void set_WorkType(String _WorkType) {
        CropPostHarvestSingleItem._WorkType = _WorkType;
    }

    public static void set_OutputProduct(String _OutputProduct) {
        CropPostHarvestSingleItem._OutputProduct = _OutputProduct;
    }

    public static void set_InputQty(String _InputQty) {
        CropPostHarvestSingleItem._InputQty = _InputQty;
    }

    public static void set_OutputQty(String _OutputQty) {
        CropPostHarvestSingleItem._OutputQty = _OutputQty;
    }

    public static void set_InputQty_Uom_Value(String _InputQty_Uom_Value) {
        CropPostHarvestSingleItem._InputQty_Uom_Value = _InputQty_Uom_Value;
    }

    public static void set_InputQtyUom(String _InputQtyUom) {
        CropPostHarvestSingleItem._InputQtyUom = _InputQtyUom;
    }

    public static void set_OutputQtyUom(String _OutputQtyUom) {
        CropPostHarvestSingleItem._OutputQtyUom = _OutputQtyUom;
    }

    public static void set_OutputQtyUomValue(String _OutputQtyUomValue) {
        CropPostHarvestSingleItem._OutputQtyUomValue = _OutputQtyUomValue;
    }

    public static void set_Qty_ForSale(String _Qty_ForSale) {
        CropPostHarvestSingleItem._Qty_ForSale = _Qty_ForSale;
    }

    public static void set_SalesQtyUom(String _SalesQtyUom) {
        CropPostHarvestSingleItem._SalesQtyUom = _SalesQtyUom;
    }

    public static void set_SalesQtyUomValue(String _SalesQtyUomValue) {
        CropPostHarvestSingleItem._SalesQtyUomValue = _SalesQtyUomValue;
    }

    public static void set_SalesAvailable(String _SalesAvailable) {
        CropPostHarvestSingleItem._SalesAvailable = _SalesAvailable;
    }

    public static void set_PostHarvestCost(String _PostHarvestCost) {
        CropPostHarvestSingleItem._PostHarvestCost = _PostHarvestCost;
    }

    /**
     * The date is text with no format imposed, so the code that writes it decides how dates are
     * spelled, and the code that reads it must parse the same form.
     */
    public static void set_ProcessDate(String _ProcessDate) {
        CropPostHarvestSingleItem._ProcessDate = _ProcessDate;
    }
}
