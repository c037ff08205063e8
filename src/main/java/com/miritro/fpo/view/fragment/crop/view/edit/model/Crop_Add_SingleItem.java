/*
 * Holds one add-crop record in static String fields behind static getters and setters. Several
 * parts of the record are stored as an id field plus a name field, alongside area, seed quantity
 * and cost, dates and an image value. Because every field is static, there is exactly one such
 * record per loaded class, and any writer replaces the value for every reader. Fields read as null
 * until they are set, and they keep their old values until overwritten, since no method clears
 * them.
 */
package com.miritro.fpo.view.fragment.crop.view.edit.model;

public class Crop_Add_SingleItem {
    /**
     * Several parts come as an id and a name in two fields, for example _Crop_SeasonId and
     * _Crop_SeasonName. They are set independently, so a caller that changes the id must also set
     * the name, or the two will disagree.
     */
    private static String _Id;
    private static String _FarmerId;
    private static String _LandName;
    /**
     * _landId is lower case after the underscore while _LandName is not, so its accessors are
     * get_landId and set_landId.
     */
    private static String _landId;
    private static String _CropId;
    private static String _CropName;
    private static String _Crop_CategoryId;
    private static String _Crop_CategoryName;
    private static String _Crop_Sub_CategoryId;
    private static String _Crop_Sub_CategoryName;
    private static String _Crop_SeasonId;
    private static String _Crop_SeasonName;
    private static String _Crop_VarietyId;
    private static String _Crop_VarietyName;
    private static String _Crop_ClassId;
    private static String _Crop_ClassName;
    /**
     * _Area, _AreaUom and _AreaUomValue are three independent strings, and no unit conversion
     * happens here. For example, an area of "2" stays "2" if only the unit is changed afterwards.
     */
    private static String _Area;
    private static String _AreaUom;
    private static String _AreaUomValue;
    /**
     * The date fields are free text with no parsing, and nothing checks that the seedling date
     * comes before the expected harvest date.
     */
    private static String _Date_of_Seedling;
    private static String _Date_of_Transplanting;
    /**
     * The seed quantity is stored apart from _Quantity_Uom and _QuantityUomValue further down, and
     * nothing links these fields together.
     */
    private static String _Quantity_of_seed_used;
    private static String _Cost_of_seed;
    private static String _Expected_date_of_harvest;
    /**
     * _Direct_seedling is a String, not a boolean, so readers must interpret whatever text the
     * caller wrote.
     */
    private static String _Direct_seedling;
    private static String _Quantity_Uom;
    private static String _Type_of_Crop;
    private static String _QuantityUomValue;
    /**
     * _AddCropImage holds whatever string the caller supplies, and this class neither loads nor
     * checks any image.
     */
    private static String _AddCropImage;

    /**
     * Getters are plain reads of the class-wide slots, so a read made before any setter call
     * returns null.
     */
    public static String get_Id() {
        return _Id;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_LandName() {
        return _LandName;
    }

    public static String get_landId() {
        return _landId;
    }

    public static String get_CropId() {
        return _CropId;
    }

    public static String get_CropName() {
        return _CropName;
    }

    public static String get_Crop_CategoryId() {
        return _Crop_CategoryId;
    }

    public static String get_Crop_CategoryName() {
        return _Crop_CategoryName;
    }

    public static String get_Crop_Sub_CategoryId() {
        return _Crop_Sub_CategoryId;
    }

    public static String get_Crop_Sub_CategoryName() {
        return _Crop_Sub_CategoryName;
    }

    public static String get_Crop_SeasonId() {
        return _Crop_SeasonId;
    }

    public static String get_Crop_SeasonName() {
        return _Crop_SeasonName;
    }

    public static String get_Crop_VarietyId() {
        return _Crop_VarietyId;
    }

    public static String get_Crop_VarietyName() {
        return _Crop_VarietyName;
    }

    public static String get_Crop_ClassId() {
        return _Crop_ClassId;
    }

    public static String get_Crop_ClassName() {
        return _Crop_ClassName;
    }

    public static String get_Area() {
        return _Area;
    }

    public static String get_AreaUom() {
        return _AreaUom;
    }

    public static String get_AreaUomValue() {
        return _AreaUomValue;
    }

    public static String get_Date_of_Seedling() {
        return _Date_of_Seedling;
    }

    public static String get_Date_of_Transplanting() {
        return _Date_of_Transplanting;
    }

    public static String get_Quantity_of_seed_used() {
        return _Quantity_of_seed_used;
    }

    public static String get_Cost_of_seed() {
        return _Cost_of_seed;
    }

    public static String get_Expected_date_of_harvest() {
        return _Expected_date_of_harvest;
    }

    public static String get_Direct_seedling() {
        return _Direct_seedling;
    }

    public static String get_Quantity_Uom() {
        return _Quantity_Uom;
    }

    public static String get_Type_of_Crop() {
        return _Type_of_Crop;
    }

    public static String get_QuantityUomValue() {
        return _QuantityUomValue;
    }

    public static String get_AddCropImage() {
        return _AddCropImage;
    }

    /**
     * The class name qualifies the assignment because the parameter has the same name as the field
     * and hides it. A bare assignment would write the parameter back to itself and leave the
     * stored value unchanged.
     */
    public static void set_Id(String _Id) {
        Crop_Add_SingleItem._Id = _Id;
    }

    public static void set_FarmerId(String _FarmerId) {
        Crop_Add_SingleItem._FarmerId = _FarmerId;
    }

    public static void set_LandName(String _LandName) {
        Crop_Add_SingleItem._LandName = _LandName;
    }

    public static void set_landId(String _landId) {
        Crop_Add_SingleItem._landId = _landId;
    }

    public static void set_CropId(String _CropId) {
        Crop_Add_SingleItem._CropId = _CropId;
    }

    public static void set_CropName(String _CropName) {
        Crop_Add_SingleItem._CropName = _CropName;
    }

    public static void set_Crop_CategoryId(String _Crop_CategoryId) {
        Crop_Add_SingleItem._Crop_CategoryId = _Crop_CategoryId;
    }

    public static void set_Crop_CategoryName(String _Crop_CategoryName) {
        Crop_Add_SingleItem._Crop_CategoryName = _Crop_CategoryName;
    }

    public static void set_Crop_Sub_CategoryId(String _Crop_Sub_CategoryId) {
        Crop_Add_SingleItem._Crop_Sub_CategoryId = _Crop_Sub_CategoryId;
    }

    public static void set_Crop_Sub_CategoryName(String _Crop_Sub_CategoryName) {
        Crop_Add_SingleItem._Crop_Sub_CategoryName = _Crop_Sub_CategoryName;
    }

    public static void set_Crop_SeasonId(String _Crop_SeasonId) {
        Crop_Add_SingleItem._Crop_SeasonId = _Crop_SeasonId;
    }

    public static void set_Crop_SeasonName(String _Crop_SeasonName) {
        Crop_Add_SingleItem._Crop_SeasonName = _Crop_SeasonName;
    }

    public static void set_Crop_VarietyId(String _Crop_VarietyId) {
        Crop_Add_SingleItem._Crop_VarietyId = _Crop_VarietyId;
    }

    public static void set_Crop_VarietyName(String _Crop_VarietyName) {
        Crop_Add_SingleItem._Crop_VarietyName = _Crop_VarietyName;
    }

    public static void set_Crop_ClassId(String _Crop_ClassId) {
        Crop_Add_SingleItem._Crop_ClassId = _Crop_ClassId;
    }

    public static void set_Crop_ClassName(String _Crop_ClassName) {
        Crop_Add_SingleItem._Crop_ClassName = _Crop_ClassName;
    }

    public static void set_Area(String _Area) {
        Crop_Add_SingleItem._Area = _Area;
    }

    public static void set_AreaUom(String _AreaUom) {
        Crop_Add_SingleItem._AreaUom = _AreaUom;
    }

    public static void set_AreaUomValue(String _AreaUomValue) {
        Crop_Add_SingleItem._AreaUomValue = _AreaUomValue;
    }

    public static void set_Date_of_Seedling(String _Date_of_Seedling) {
        Crop_Add_SingleItem._Date_of_Seedling = _Date_of_Seedling;
    }

    public static void set_Date_of_Transplanting(String _Date_of_Transplanting) {
        Crop_Add_SingleItem._Date_of_Transplanting = _Date_of_Transplanting;
    }

    public static void set_Quantity_of_seed_used(String _Quantity_of_seed_used) {
        Crop_Add_SingleItem._Quantity_of_seed_used = _Quantity_of_seed_used;
    }

    public static void set_Cost_of_seed(String _Cost_of_seed) {
        Crop_Add_SingleItem._Cost_of_seed = _Cost_of_seed;
    }

    /**
     * Because these setters are static, no object has to be passed between callers to share the
     * values, and any code with access to the class reads them directly.
     */
    public static void set_Expected_date_of_harvest(String _Expected_date_of_harvest) {
        Crop_Add_SingleItem._Expected_date_of_harvest = _Expected_date_of_harvest;
    }

    public static void set_Direct_seedling(String _Direct_seedling) {
        Crop_Add_SingleItem._Direct_seedling = _Direct_seedling;
    }

    public static void set_Quantity_Uom(String _Quantity_Uom) {
        Crop_Add_SingleItem._Quantity_Uom = _Quantity_Uom;
    }

    public static void set_Type_of_Crop(String _Type_of_Crop) {
        Crop_Add_SingleItem._Type_of_Crop = _Type_of_Crop;
    }

    public static void set_QuantityUomValue(String _QuantityUomValue) {
        Crop_Add_SingleItem._QuantityUomValue = _QuantityUomValue;
    }

    /**
     * Once every setter has run, each getter returns a value, but no method checks that all fields
     * were set, so a record can be read while some of its fields are still null or left over from
     * earlier.
     */
    public static void set_AddCropImage(String _AddCropImage) {
        Crop_Add_SingleItem._AddCropImage = _AddCropImage;
    }
}
