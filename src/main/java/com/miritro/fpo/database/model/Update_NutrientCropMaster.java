/*
 * Holds one nutrient application entry for a crop as an immutable, Serializable value, built
 * through a positional constructor and read back through getters. Unlike the fertilizer and
 * pesticide entries, it carries no feeding type. All values besides the int local id are raw
 * Strings.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class Update_NutrientCropMaster implements Serializable {
    /**
     * Caller-chosen int key, stored unchecked.
     */
    private final int localId;
    private final String _Crop_Update_Type;
    private final String _Crop;
    private final String _Crop_Variety;
    private final String _Date_of_Dosage;
    private final String _BrandName;
    private final String _Dosage;
    /**
     * The quantity and nutrient cost are unparsed text, so arithmetic such as a per-unit cost
     * needs both values parsed, and would throw on blank input.
     */
    private final String _Quantity;
    private final String _Cost_of_Nutrient;

    /**
     * Nine arguments, eight of them Strings, bound by position. Because no feeding-type argument
     * exists, copying a fertilizer call site here would shift every later value by one.
     */
    public Update_NutrientCropMaster(int localId, String crop_Update_Type, String crop, String crop_Variety, String date_of_Dosage, String brandName, String dosage, String quantity, String cost_of_Nutrient) {
        this.localId = localId;
        this._Crop_Update_Type = crop_Update_Type;
        this._Crop = crop;
        this._Crop_Variety = crop_Variety;
        this._Date_of_Dosage = date_of_Dosage;
        this._BrandName = brandName;
        this._Dosage = dosage;
        this._Quantity = quantity;
        this._Cost_of_Nutrient = cost_of_Nutrient;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_BrandName() {
        return _BrandName;
    }

    public String get_Cost_of_Nutrient() {
        return _Cost_of_Nutrient;
    }

    public String get_Crop() {
        return _Crop;
    }

    public String get_Crop_Update_Type() {
        return _Crop_Update_Type;
    }

    public String get_Crop_Variety() {
        return _Crop_Variety;
    }

    public String get_Date_of_Dosage() {
        return _Date_of_Dosage;
    }

    public String get_Dosage() {
        return _Dosage;
    }

    public String get_Quantity() {
        return _Quantity;
    }
}
