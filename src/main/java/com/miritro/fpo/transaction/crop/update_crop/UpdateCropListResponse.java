/*
 * Carries one entry of an updated-crop list as Gson reads it. Each private String field is filled
 * from the JSON key in its @SerializedName, and the getters and setters only read or replace that
 * field. Nothing is parsed or checked here, so quantities, costs and dates reach the caller as the
 * server's text.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCropListResponse
{
    /**
     * The key here is "brandname" with no underscore, unlike "brand_name" in the sibling row
     * types, so a reply that uses the underscored spelling leaves this field null.
     */
    @Expose
    @SerializedName("brandname")
    private String _BrandName;

    @Expose
    @SerializedName("dosage")
    private String _Dosage;

    @Expose
    @SerializedName("id")
    private String _Id;

    /**
     * The cost and the date stay strings. Totals or date ordering need the caller to parse them,
     * and a missing key gives null, not zero.
     */
    @Expose
    @SerializedName("process_cost")
    private String _ProcessCost;

    @Expose
    @SerializedName("process_date")
    private String _ProcessDate;

    /**
     * The quantity and its unit arrive under separate keys, so showing an amount means joining qty
     * with one of the two unit names.
     */
    @Expose
    @SerializedName("qty")
    private String _Qty;

    @Expose
    @SerializedName("uom_full_name")
    private String _UOM_FullName;

    @Expose
    @SerializedName("uom_short_name")
    private String _UOM_ShortName;

    /**
     * update_type is stored as received and is not checked against any set of values.
     */
    @Expose
    @SerializedName("update_type")
    private String _UpdateType;

    @Expose
    @SerializedName("variety_name")
    private String _VarietyName;

    public String get_BrandName()
    {
        return _BrandName;
    }

    public String get_Dosage()
    {
        return _Dosage;
    }

    public String get_Id()
    {
        return _Id;
    }

    public String get_ProcessCost()
    {
        return _ProcessCost;
    }

    public String get_ProcessDate()
    {
        return _ProcessDate;
    }

    public String get_Qty()
    {
        return _Qty;
    }

    public String get_UOM_FullName()
    {
        return _UOM_FullName;
    }

    public String get_UOM_ShortName()
    {
        return _UOM_ShortName;
    }

    public String get_UpdateType()
    {
        return _UpdateType;
    }

    public String get_VarietyName()
    {
        return _VarietyName;
    }

    public void set_BrandName(String _BrandName)
    {
        this._BrandName = _BrandName;
    }

    public void set_Dosage(String _Dosage)
    {
        this._Dosage = _Dosage;
    }

    public void set_Id(String _Id)
    {
        this._Id = _Id;
    }

    public void set_ProcessCost(String _ProcessCost)
    {
        this._ProcessCost = _ProcessCost;
    }

    public void set_ProcessDate(String _ProcessDate)
    {
        this._ProcessDate = _ProcessDate;
    }

    public void set_Qty(String _Qty)
    {
        this._Qty = _Qty;
    }

    public void set_UOM_FullName(String _UOM_FullName)
    {
        this._UOM_FullName = _UOM_FullName;
    }

    public void set_UOM_ShortName(String _UOM_ShortName)
    {
        this._UOM_ShortName = _UOM_ShortName;
    }

    public void set_UpdateType(String _UpdateType)
    {
        this._UpdateType = _UpdateType;
    }

    public void set_VarietyName(String _VarietyName)
    {
        this._VarietyName = _VarietyName;
    }
}
