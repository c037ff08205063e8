/*
 * Holds one pesticide application entry for a crop as an immutable, Serializable value. Its fields
 * match the fertilizer entry, with pesticide cost in place of fertilizer cost: update type, crop,
 * variety, dosage date, brand, dosage, feeding type, quantity and cost. The constructor assigns
 * each final field by position, and the getters return them unchanged as Strings, apart from the
 * int local id.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class Update_PesticidesCropMaster implements Serializable {
    /**
     * Caller-supplied int key, kept as given.
     */
    private final int localId;

    private final String _Crop_Update_Type   ;
    private final String _Crop               ;
    private final String _Crop_Variety      ;
    private final String _Date_of_Dosage    ;
    private final String _BrandName         ;
    private final String _Dosage            ;
    /**
     * The feeding type is stored as free text, with no check against any fixed set of values.
     */
    private final String _Type_of_Feeding          ;
    private final String _Quantity          ;
    /**
     * The cost is text. A cost of "1,200" would make Double.parseDouble throw, so callers must
     * normalise it before converting.
     */
    private final String _Cost_of_Pesticides ;

    /**
     * Ten positional arguments, nine of them Strings. The order matches the fertilizer
     * constructor, so swapped arguments are not caught by the compiler.
     */
    public Update_PesticidesCropMaster(int localId, String crop_Update_Type, String crop, String crop_Variety, String date_of_Dosage, String brandName, String dosage, String type_of_Feeding, String quantity, String cost_of_Pesticides) {
        this.localId = localId;
        this._Crop_Update_Type = crop_Update_Type;
        this._Crop = crop;
        this._Crop_Variety = crop_Variety;
        this._Date_of_Dosage = date_of_Dosage;
        this._BrandName = brandName;
        this._Dosage = dosage;
        this._Type_of_Feeding = type_of_Feeding;
        this._Quantity = quantity;
        this._Cost_of_Pesticides = cost_of_Pesticides;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_BrandName() {
        return _BrandName;
    }

    public String get_Cost_of_Pesticides() {
        return _Cost_of_Pesticides;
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

    public String get_Type_of_Feeding() {
        return _Type_of_Feeding;
    }

}
