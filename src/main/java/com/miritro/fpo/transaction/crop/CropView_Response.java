/*
 * Carries the full detail of one crop record as Gson decodes it from a JSON object. Where the
 * payload supplies both, it pairs each id with a readable name, such as category, subcategory,
 * class, season, variety and land. Every value is stored as a String with no conversion, including
 * area, seed quantity, seed cost, dates and the direct-seeding flag, so arithmetic or comparisons
 * need parsing by the caller. Getters and setters only read and write their own field; they share
 * no other state and need no call order.
 */
package com.miritro.fpo.transaction.crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropView_Response {


    /**
     * id and crop_id come from separate JSON keys and are held apart; neither getter falls back to
     * the other.
     */
    @Expose
    @SerializedName("id")
    private String _Id;

    @Expose
    @SerializedName("crop_name")
    private String _CropName;

    /**
     * The category, subcategory and class each come as an id and a name under separate keys;
     * setting one half through its setter does not update the other.
     */
    @Expose
    @SerializedName("crop_category_name")
    private String _Crop_CategoryName;

    @Expose
    @SerializedName("crop_id")
    private String _CropId;

    @Expose
    @SerializedName("category_id")
    private String _CategoryId;


    @Expose
    @SerializedName("subcategory_id")
    private String _SubCategoryId;

    @Expose
    @SerializedName("class_id")
    private String _ClassId;

    @Expose
    @SerializedName("class_name")
    private String _ClassName;

    @Expose
    @SerializedName("season_id")
    private String _SeasonId;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;

    @Expose
    @SerializedName("crop_subcategory_name")
    private String _CropSubCategoryName;



    /**
     * crop_type is free text; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("crop_type")
    private String _CropType;



    @Expose
    @SerializedName("farmer_id")
    private String _FarmerId;


    @Expose
    @SerializedName("land_id")
    private String _LandId;

    @Expose
    @SerializedName("land_name")
    private String _LandName;

    @Expose
    @SerializedName("variety_name")
    private String _VarietyName;

    /**
     * The direct-seeding flag stays a String, so a check must compare the text the payload uses
     * rather than rely on a boolean. Gson's String reading also accepts a JSON boolean token and
     * keeps it as the text true or false.
     */
    @Expose
    @SerializedName("is_direct_seeding")
    private String _DirectSeeding;


    /**
     * area and seed_qty are numbers kept as text: a JSON number such as 2.5 arrives as the string
     * 2.5, and an absent key leaves null. Check for null and parse the text before any
     * calculation.
     */
    @Expose
    @SerializedName("area")
    private String _Area;


    /**
     * area_uom and area_uom_value are read from separate keys and stored independently; nothing
     * here checks them against the entries of CropAreaUomResponse.
     */
    @Expose
    @SerializedName("area_uom")
    private String _AreaUom;

    @Expose
    @SerializedName("area_uom_value")
    private String _AreaUomValue;

    @Expose
    @SerializedName("seed_qty")
    private String _SeedQty;


    /**
     * seed_cost is read into a String like the other amounts, so currency or decimal handling is
     * left to whoever reads it.
     */
    @Expose
    @SerializedName("seed_cost")
    private String _SeedCOst;


    /**
     * quantity_uom and quantity_uom_value follow the same pattern as the area unit pair and are
     * stored as independent Strings.
     */
    @Expose
    @SerializedName("quantity_uom")
    private String _QuantityUom;

    @Expose
    @SerializedName("quantity_uom_value")
    private String _QuantityUomValue;


    /**
     * seedling_date, transplant_date and expected_harvest_date are unparsed text; their order in
     * time is not checked here.
     */
    @Expose
    @SerializedName("seedling_date")
    private String _SeedlingDate;


    @Expose
    @SerializedName("transplant_date")
    private String _TransplantDate;


    @Expose
    @SerializedName("season_name")
    private String _SeasonName;



    @Expose
    @SerializedName("expected_harvest_date")
    private String _ExpectedHarvestdate;

    /**
     * image holds whatever string the payload gives for this key; no decoding or loading happens
     * in this class.
     */
    @Expose
    @SerializedName("image")
    private String _Image;


    public String get_CropType() {
        return _CropType;
    }

    public void set_CropType(String _CropType) {
        this._CropType = _CropType;
    }

    public String get_CategoryId() {
        return _CategoryId;
    }

    public void set_CategoryId(String _CategoryId) {
        this._CategoryId = _CategoryId;
    }

    public String get_SubCategoryId() {
        return _SubCategoryId;
    }

    public void set_SubCategoryId(String _SubCategoryId) {
        this._SubCategoryId = _SubCategoryId;
    }

    public String get_ClassId() {
        return _ClassId;
    }

    public void set_ClassId(String _ClassId) {
        this._ClassId = _ClassId;
    }

    public String get_ClassName() {
        return _ClassName;
    }

    public void set_ClassName(String _ClassName) {
        this._ClassName = _ClassName;
    }

    public String get_SeasonId() {
        return _SeasonId;
    }

    public void set_SeasonId(String _SeasonId) {
        this._SeasonId = _SeasonId;
    }

    public String get_CropSubCategoryName() {
        return _CropSubCategoryName;
    }

    public void set_CropSubCategoryName(String _CropSubCategoryName) {
        this._CropSubCategoryName = _CropSubCategoryName;
    }




    public String get_Crop_CategoryName() {
        return _Crop_CategoryName;
    }

    public void set_Crop_CategoryName(String _Crop_CategoryName) {
        this._Crop_CategoryName = _Crop_CategoryName;
    }

    public String get_VarietyName() {
        return _VarietyName;
    }

    public void set_VarietyName(String _VarietyName) {
        this._VarietyName = _VarietyName;
    }

    public String get_LandName() {
        return _LandName;
    }

    public void set_LandName(String _LandName) {
        this._LandName = _LandName;
    }

    public String get_SeasonName() {
        return _SeasonName;
    }

    public void set_SeasonName(String _SeasonName) {
        this._SeasonName = _SeasonName;
    }

    public String get_AreaUomValue() {
        return _AreaUomValue;
    }

    public void set_AreaUomValue(String _AreaUomValue) {
        this._AreaUomValue = _AreaUomValue;
    }

    public String get_QuantityUomValue() {
        return _QuantityUomValue;
    }

    public void set_QuantityUomValue(String _QuantityUomValue) {
        this._QuantityUomValue = _QuantityUomValue;
    }

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String get_CropName() {
        return _CropName;
    }

    public void set_CropName(String _CropName) {
        this._CropName = _CropName;
    }

    public String get_CropId() {
        return _CropId;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public void set_FarmerId(String _FarmerId) {
        this._FarmerId = _FarmerId;
    }

    public String get_LandId() {
        return _LandId;
    }

    public void set_LandId(String _LandId) {
        this._LandId = _LandId;
    }

    public String get_VarietyId() {
        return _VarietyId;
    }

    public void set_VarietyId(String _VarietyId) {
        this._VarietyId = _VarietyId;
    }

    public String get_DirectSeeding() {
        return _DirectSeeding;
    }

    public void set_DirectSeeding(String _DirectSeeding) {
        this._DirectSeeding = _DirectSeeding;
    }

    public String get_Area() {
        return _Area;
    }

    public void set_Area(String _Area) {
        this._Area = _Area;
    }

    public String get_AreaUom() {
        return _AreaUom;
    }

    public void set_AreaUom(String _AreaUom) {
        this._AreaUom = _AreaUom;
    }

    public String get_SeedQty() {
        return _SeedQty;
    }

    public void set_SeedQty(String _SeedQty) {
        this._SeedQty = _SeedQty;
    }

    public String get_QuantityUom() {
        return _QuantityUom;
    }

    public void set_QuantityUom(String _QuantityUom) {
        this._QuantityUom = _QuantityUom;
    }

    public String get_SeedlingDate() {
        return _SeedlingDate;
    }

    public void set_SeedlingDate(String _SeedlingDate) {
        this._SeedlingDate = _SeedlingDate;
    }

    public String get_TransplantDate() {
        return _TransplantDate;
    }

    public void set_TransplantDate(String _TransplantDate) {
        this._TransplantDate = _TransplantDate;
    }

    public String get_ExpectedHarvestdate() {
        return _ExpectedHarvestdate;
    }

    public void set_ExpectedHarvestdate(String _ExpectedHarvestdate) {
        this._ExpectedHarvestdate = _ExpectedHarvestdate;
    }

    public String get_Image() {
        return _Image;
    }

    public void set_Image(String _Image) {
        this._Image = _Image;
    }


    /**
     * Accessor names mirror the field names exactly, so renaming a field without its getter and
     * setter breaks callers that use these names.
     */
    public String get_SeedCOst() {
        return _SeedCOst;
    }

    public void set_SeedCOst(String _SeedCOst) {
        this._SeedCOst = _SeedCOst;
    }
}
