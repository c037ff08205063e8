/*
 * Keeps the fields of one crop update entry in static String slots with static accessors, which
 * gives the program a single shared record rather than one per object. The class stores every
 * field side by side and never reads _UpdateType, so no field is cleared or skipped because of it.
 * Fields that a given entry does not use keep whatever was last written to them. Values are set
 * first and read later, and an unset field reads as null.
 */
package com.miritro.fpo.view.fragment.crop.view.edit.model;

public class CropUpdate_SingleItem {
    private static String _UpdateType;
    private static String _Name;
    private static String _BrandName;
    private static String _Dosage;
    private static String _FeedType;
    private static String _WeedType;
    private static String _Man_Days;
    private static String _MachineHours;
    /**
     * _Name_values, _BrandNameValue and _Quantity_Uom_Values sit beside _Name, _BrandName and
     * _QuantityUom as separate slots, so setting one field of a pair does not update its partner.
     */
    private static String _Name_values;
    private static String _Quantity;
    private static String _QuantityUom;
    private static String _BrandNameValue;
    private static String _Quantity_Uom_Values;
    private static String _ProcessCost;
    private static String _ProcessDate;
    private static String _Id;
    private static String _FarmerId;
    /**
     * _Crop_VarietyId and _CropId are distinct strings, and the class does not check that the
     * variety belongs to the crop.
     */
    private static String _Crop_VarietyId;
    private static String _CropId;
    /**
     * _varietyName starts in lower case, unlike the fields around it, so its accessors are
     * get_varietyName and set_varietyName, and calling code must match that case exactly.
     */
    private static String _varietyName;
    private static String _CropName;

    public static String get_CropName() {
        return _CropName;
    }

    /**
     * Getters hand back the stored reference as it is. Strings are immutable, so callers cannot
     * change the shared value through the returned reference.
     */
    public static String get_UpdateType() {
        return _UpdateType;
    }

    public static String get_Name() {
        return _Name;
    }

    public static String get_BrandName() {
        return _BrandName;
    }

    public static String get_Dosage() {
        return _Dosage;
    }

    public static String get_FeedType() {
        return _FeedType;
    }

    public static String get_WeedType() {
        return _WeedType;
    }

    public static String get_Man_Days() {
        return _Man_Days;
    }

    public static String get_MachineHours() {
        return _MachineHours;
    }

    public static String get_Name_values() {
        return _Name_values;
    }

    public static String get_Quantity() {
        return _Quantity;
    }

    public static String get_QuantityUom() {
        return _QuantityUom;
    }

    public static String get_BrandNameValue() {
        return _BrandNameValue;
    }

    public static String get_Quantity_Uom_Values() {
        return _Quantity_Uom_Values;
    }

    public static String get_ProcessCost() {
        return _ProcessCost;
    }

    public static String get_ProcessDate() {
        return _ProcessDate;
    }

    public static String get_Id() {
        return _Id;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_Crop_VarietyId() {
        return _Crop_VarietyId;
    }

    public static String get_CropId() {
        return _CropId;
    }

    public static String get_varietyName() {
        return _varietyName;
    }

    /**
     * The assignment is qualified with the class name because the parameter shares the field's
     * name and hides it. An unqualified assignment would only write the parameter back to itself.
     */
    public static void set_UpdateType(String _UpdateType) {
        CropUpdate_SingleItem._UpdateType = _UpdateType;
    }

    public static void set_Name(String _Name) {
        CropUpdate_SingleItem._Name = _Name;
    }

    public static void set_BrandName(String _BrandName) {
        CropUpdate_SingleItem._BrandName = _BrandName;
    }

    public static void set_Dosage(String _Dosage) {
        CropUpdate_SingleItem._Dosage = _Dosage;
    }

    public static void set_FeedType(String _FeedType) {
        CropUpdate_SingleItem._FeedType = _FeedType;
    }

    public static void set_WeedType(String _WeedType) {
        CropUpdate_SingleItem._WeedType = _WeedType;
    }

    public static void set_Man_Days(String _Man_Days) {
        CropUpdate_SingleItem._Man_Days = _Man_Days;
    }

    public static void set_MachineHours(String _MachineHours) {
        CropUpdate_SingleItem._MachineHours = _MachineHours;
    }

    public static void set_Name_values(String _Name_values) {
        CropUpdate_SingleItem._Name_values = _Name_values;
    }

    public static void set_Quantity(String _Quantity) {
        CropUpdate_SingleItem._Quantity = _Quantity;
    }

    public static void set_QuantityUom(String _QuantityUom) {
        CropUpdate_SingleItem._QuantityUom = _QuantityUom;
    }

    public static void set_BrandNameValue(String _BrandNameValue) {
        CropUpdate_SingleItem._BrandNameValue = _BrandNameValue;
    }

    public static void set_Quantity_Uom_Values(String _Quantity_Uom_Values) {
        CropUpdate_SingleItem._Quantity_Uom_Values = _Quantity_Uom_Values;
    }

    /**
     * The cost is text, so any sum or comparison of costs needs parsing by the caller, which must
     * also handle null or non-numeric values.
     */
    public static void set_ProcessCost(String _ProcessCost) {
        CropUpdate_SingleItem._ProcessCost = _ProcessCost;
    }

    public static void set_ProcessDate(String _ProcessDate) {
        CropUpdate_SingleItem._ProcessDate = _ProcessDate;
    }

    public static void set_Id(String _Id) {
        CropUpdate_SingleItem._Id = _Id;
    }

    public static void set_FarmerId(String _FarmerId) {
        CropUpdate_SingleItem._FarmerId = _FarmerId;
    }

    public static void set_Crop_VarietyId(String _Crop_VarietyId) {
        CropUpdate_SingleItem._Crop_VarietyId = _Crop_VarietyId;
    }

    public static void set_CropId(String _CropId) {
        CropUpdate_SingleItem._CropId = _CropId;
    }

    public static void set_varietyName(String _varietyName) {
        CropUpdate_SingleItem._varietyName = _varietyName;
    }

    /**
     * Setting _CropName here does not touch the field of the same name in the add-crop holder,
     * because each class has its own static copy.
     */
    public static void set_CropName(String _CropName) {
        CropUpdate_SingleItem._CropName = _CropName;
    }
}
