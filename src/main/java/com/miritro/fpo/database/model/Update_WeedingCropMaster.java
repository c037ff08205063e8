/*
 * Holds one weeding entry for a crop as an immutable, Serializable value. It records the update
 * type, crop and variety, a single date, dosage, weeding type, brand, labour in man-days, machine
 * hours and cost. The constructor fills each final field positionally, and the getters return the
 * strings unchanged. Every value other than the int local id is unparsed text.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class Update_WeedingCropMaster implements Serializable {

    /**
     * Int key from the caller, stored without checks.
     */
    private final int localId;
    private final String _Crop_Update_Type;
    private final String _Crop;
    private final String _Crop_Variety;
    /**
     * Plain date string, named without the dosage qualifier used by the other crop entries, and
     * stored unparsed.
     */
    private final String _Date;
    private final String _Dosage;
    private final String _Type_of_Weeding;
    private final String _BrandName;
    /**
     * The man-days and machine hours are separate text values. "3" man-days and "2.5" hours are
     * never added or costed here, so callers parse each before computing labour cost.
     */
    private final String _No_Of_Man_Days;
    private final String _Machine_Hours;
    private final String _Cost_of_Weeding;

    /**
     * Eleven positional arguments, ten of them Strings. Swapping the man-days and machine-hours
     * positions compiles and stores each in the other's field.
     */
    public Update_WeedingCropMaster(int localId, String crop_Update_Type, String crop, String crop_Variety, String date, String dosage, String type_of_Weeding, String brandName, String no_Of_Man_Days, String machine_Hours, String cost_of_Weeding) {
        this.localId = localId;
        this._Crop_Update_Type = crop_Update_Type;
        this._Crop = crop;
        this._Crop_Variety = crop_Variety;
        this._Date = date;
        this._Dosage = dosage;
        this._Type_of_Weeding = type_of_Weeding;
        this._BrandName = brandName;
        this._No_Of_Man_Days = no_Of_Man_Days;
        this._Machine_Hours = machine_Hours;
        this._Cost_of_Weeding = cost_of_Weeding;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_BrandName() {
        return _BrandName;
    }

    public String get_Cost_of_Weeding() {
        return _Cost_of_Weeding;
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

    public String get_Date() {
        return _Date;
    }

    public String get_Dosage() {
        return _Dosage;
    }

    public String get_Machine_Hours() {
        return _Machine_Hours;
    }

    /**
     * Returns the man-days value as raw text, which may be blank or non-numeric.
     */
    public String get_No_Of_Man_Days() {
        return _No_Of_Man_Days;
    }

    public String get_Type_of_Weeding() {
        return _Type_of_Weeding;
    }
}
