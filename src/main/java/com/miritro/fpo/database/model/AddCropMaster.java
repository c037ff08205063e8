/*
 * Holds one crop record as an immutable value. The constructor takes every field once, each field
 * is final, and afterwards the getters only read values back. Dates, area, seed quantity and cost
 * all arrive and leave as plain strings, so nothing here parses, converts units or checks them;
 * any format rules belong to whoever builds the object. Because the class implements Serializable,
 * the whole record, image bytes included, can be written and read back with Java object
 * serialization.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class AddCropMaster implements Serializable {
    /**
     * Integer key supplied by the caller. Nothing here checks its range or uniqueness, and it is
     * the only field that is neither a string nor a byte array.
     */
    private final int localId;

    private final String _Type_of_Crop;
    private final String _Crop_Category;
    private final String _Crop_Sub_Category;
    private final String _Crop_Season;
    private final String _Crop;
    private final String _Crop_Variety;
    private final String _Crop_Class;
    private final String _Date_of_Seedling;
    private final String _Direct_seedling;
    private final String _Date_of_Transplanting;
    private final String _Area;
    private final String _Area_Uom;
    /**
     * Quantity and unit are kept as two strings, so a reader must pair get_Quantity_of_seed_used
     * with get_Quantity_of_seed_UOM. Nothing ties the two together or requires both to be set.
     */
    private final String _Quantity_of_seed_used;
    private final String _Quantity_of_seed_UOM;
    private final String _Cost_of_seed;
    private final String _Expected_date_of_harvest;
    /**
     * Image held as raw bytes. It may be null, because the constructor assigns it without a check.
     */
    private final byte[] _AddCropImage;

    public AddCropMaster(int localId, String typeOfCrop, String cropCategory, String cropSubCategory, String cropSeason, String crop, String cropVariety, String cropClass,
                         String dateOfSeedling, String directSeedling, String dateOfTransplanting, String area, String areaUom, String quantityOfSeedUsed, String quantityOfSeedUom,
                         String costOfSeed, String expectedDateOfHarvest, byte[] addCropImage) {
        this.localId = localId;
        _Type_of_Crop = typeOfCrop;
        _Crop_Category = cropCategory;
        _Crop_Sub_Category = cropSubCategory;
        _Crop_Season = cropSeason;
        _Crop = crop;
        _Crop_Variety = cropVariety;
        _Crop_Class = cropClass;
        _Date_of_Seedling = dateOfSeedling;
        _Direct_seedling = directSeedling;
        _Date_of_Transplanting = dateOfTransplanting;
        _Area = area;
        _Area_Uom = areaUom;
        _Quantity_of_seed_used = quantityOfSeedUsed;
        _Quantity_of_seed_UOM = quantityOfSeedUom;
        _Cost_of_seed = costOfSeed;
        _Expected_date_of_harvest = expectedDateOfHarvest;
        _AddCropImage = addCropImage;
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * Returns the same array the constructor received, not a copy. A change to its elements by the
     * original caller or by any reader is seen by every later call.
     */
    public byte[] get_AddCropImage() {
        return _AddCropImage;
    }

    public String get_Area() {
        return _Area;
    }

    public String get_Area_Uom() {
        return _Area_Uom;
    }

    public String get_Cost_of_seed() {
        return _Cost_of_seed;
    }

    public String get_Crop() {
        return _Crop;
    }

    public String get_Crop_Category() {
        return _Crop_Category;
    }

    public String get_Crop_Class() {
        return _Crop_Class;
    }

    public String get_Crop_Season() {
        return _Crop_Season;
    }

    public String get_Crop_Sub_Category() {
        return _Crop_Sub_Category;
    }

    public String get_Crop_Variety() {
        return _Crop_Variety;
    }

    public String get_Date_of_Seedling() {
        return _Date_of_Seedling;
    }

    public String get_Date_of_Transplanting() {
        return _Date_of_Transplanting;
    }

    public String get_Direct_seedling() {
        return _Direct_seedling;
    }

    public String get_Expected_date_of_harvest() {
        return _Expected_date_of_harvest;
    }

    public String get_Quantity_of_seed_UOM() {
        return _Quantity_of_seed_UOM;
    }

    public String get_Quantity_of_seed_used() {
        return _Quantity_of_seed_used;
    }

    public String get_Type_of_Crop() {
        return _Type_of_Crop;
    }
}
