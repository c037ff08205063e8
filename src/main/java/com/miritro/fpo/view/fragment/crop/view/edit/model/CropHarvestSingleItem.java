/*
 * Holds one harvest record in static String fields that are read and written only through static
 * getter and setter pairs. Because every field is static, the class acts as a single shared slot:
 * a value written by any caller is what every later reader sees, and creating instances adds no
 * separate storage. A field must be set before it is read, or its getter returns null. No method
 * clears the fields, so values carry over from one record to the next until they are overwritten.
 */
package com.miritro.fpo.view.fragment.crop.view.edit.model;

public class CropHarvestSingleItem {
    /**
     * Every field below is a String, so counts, hours, costs and dates are kept as text exactly as
     * given, and any parsing or checking is left to the code that reads them.
     */
    private static String _ManDays;
    private static String _NoOfHours;
    private static String _HarvestMethod;
    private static String _ProfileName;
    private static String _DateOfHarvest;
    private static String _Id;
    private static String _FarmerId;
    private static String _VarietyId;
    private static String _VarietyName;
    private static String _Output;
    /**
     * The quantity, _QtyUom and _Qty_Uom_Value are three separate fields, and nothing here keeps
     * them in step, so changing one leaves the other two as they were.
     */
    private static String _OutputQty;
    private static String _Qty_Uom_Value;
    private static String _QtyUom;
    private static String _QtySales;
    private static String _SalesAvailable;
    private static String _SalesQtyUom;
    private static String _SalesUomValue;
    private static String _OutputQuality;
    private static String _OutputQualityValue;
    private static String _HarvestCost;

    /**
     * Each getter returns the stored reference unchanged, or null if its matching setter has not
     * run since the class was loaded.
     */
    public static String get_ManDays() {
        return _ManDays;
    }

    public static String get_NoOfHours() {
        return _NoOfHours;
    }

    public static String get_HarvestMethod() {
        return _HarvestMethod;
    }

    public static String get_ProfileName() {
        return _ProfileName;
    }

    public static String get_DateOfHarvest() {
        return _DateOfHarvest;
    }

    public static String get_Id() {
        return _Id;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_VarietyId() {
        return _VarietyId;
    }

    public static String get_VarietyName() {
        return _VarietyName;
    }

    public static String get_Output() {
        return _Output;
    }

    public static String get_OutputQty() {
        return _OutputQty;
    }

    public static String get_Qty_Uom_Value() {
        return _Qty_Uom_Value;
    }

    public static String get_QtyUom() {
        return _QtyUom;
    }

    public static String get_QtySales() {
        return _QtySales;
    }

    public static String get_SalesAvailable() {
        return _SalesAvailable;
    }

    public static String get_SalesQtyUom() {
        return _SalesQtyUom;
    }

    public static String get_SalesUomValue() {
        return _SalesUomValue;
    }

    public static String get_OutputQuality() {
        return _OutputQuality;
    }

    public static String get_OutputQualityValue() {
        return _OutputQualityValue;
    }

    public static String get_HarvestCost() {
        return _HarvestCost;
    }

    /**
     * The assignment names the class because the parameter has the same name as the field and
     * hides it. A bare _ManDays = _ManDays would assign the parameter to itself and leave the
     * field untouched.
     */
    public static void set_ManDays(String _ManDays) {
        CropHarvestSingleItem._ManDays = _ManDays;
    }

    public static void set_NoOfHours(String _NoOfHours) {
        CropHarvestSingleItem._NoOfHours = _NoOfHours;
    }

    public static void set_HarvestMethod(String _HarvestMethod) {
        CropHarvestSingleItem._HarvestMethod = _HarvestMethod;
    }

    /**
     * Null and empty strings are stored as given, because no setter here validates or trims its
     * argument.
     */
    public static void set_ProfileName(String _ProfileName) {

        CropHarvestSingleItem._ProfileName = _ProfileName;
    }

    public static void set_DateOfHarvest(String _DateOfHarvest) {
        CropHarvestSingleItem._DateOfHarvest = _DateOfHarvest;
    }

    public static void set_Id(String _Id) {
        CropHarvestSingleItem._Id = _Id;
    }

    public static void set_FarmerId(String _FarmerId) {
        CropHarvestSingleItem._FarmerId = _FarmerId;
    }

    public static void set_VarietyId(String _VarietyId) {
        CropHarvestSingleItem._VarietyId = _VarietyId;
    }

    public static void set_VarietyName(String _VarietyName) {
        CropHarvestSingleItem._VarietyName = _VarietyName;
    }

    public static void set_Output(String _Output) {
        CropHarvestSingleItem._Output = _Output;
    }

    public static void set_OutputQty(String _OutputQty) {
        CropHarvestSingleItem._OutputQty = _OutputQty;
    }

    public static void set_Qty_Uom_Value(String _Qty_Uom_Value) {
        CropHarvestSingleItem._Qty_Uom_Value = _Qty_Uom_Value;
    }

    public static void set_QtyUom(String _QtyUom) {
        CropHarvestSingleItem._QtyUom = _QtyUom;
    }

    public static void set_QtySales(String _QtySales) {
        CropHarvestSingleItem._QtySales = _QtySales;
    }

    public static void set_SalesAvailable(String _SalesAvailable) {
        CropHarvestSingleItem._SalesAvailable = _SalesAvailable;
    }

    public static void set_SalesQtyUom(String _SalesQtyUom) {
        CropHarvestSingleItem._SalesQtyUom = _SalesQtyUom;
    }

    public static void set_SalesUomValue(String _SalesUomValue) {
        CropHarvestSingleItem._SalesUomValue = _SalesUomValue;
    }

    public static void set_OutputQuality(String _OutputQuality) {
        CropHarvestSingleItem._OutputQuality = _OutputQuality;
    }

    public static void set_OutputQualityValue(String _OutputQualityValue) {
        CropHarvestSingleItem._OutputQualityValue = _OutputQualityValue;
    }

    /**
     * Writing here replaces the cost for every reader, since each class loader holds only one copy
     * of the field.
     */
    public static void set_HarvestCost(String _HarvestCost) {
        CropHarvestSingleItem._HarvestCost = _HarvestCost;
    }
}
