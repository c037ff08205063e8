/*
 * Gathers the full detail of one crop update as Gson reads it. The reply carries identifiers (id,
 * crop_id, farmer_id, variety_id), display names, quantity and unit fields, effort fields and type
 * fields, each bound to a private String by @SerializedName. The getters and setters only read or
 * replace one field each, and no field is derived from another. Every value, numeric ones
 * included, stays as text, and any key the reply omits leaves its field null.
 */
package com.miritro.fpo.transaction.crop.update_crop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCropViewResponse
{
    /**
     * brand_name and brand_name_value come as two keys and are stored separately. Nothing here
     * keeps them consistent, so code that edits one must set the other too.
     */
    @Expose
    @SerializedName("brand_name")
    private String _BrandName;

    @Expose
    @SerializedName("brand_name_value")
    private String _BrandNameValue;

    /**
     * The crop and the variety each come as an id plus a name. The ids are what a caller would
     * send back, and the names are for display.
     */
    @Expose
    @SerializedName("crop_id")
    private String _CropId;

    @Expose
    @SerializedName("crop_name")
    private String _CropName;

    @Expose
    @SerializedName("dosage")
    private String _Dosage;

    @Expose
    @SerializedName("farmer_id")
    private String _FarmerId;

    @Expose
    @SerializedName("feed_type")
    private String _FeedType;

    @Expose
    @SerializedName("id")
    private String _Id;

    /**
     * Machine hours and man days are strings. A caller that multiplies or sums them must parse
     * them first and must handle null when a key is absent.
     */
    @Expose
    @SerializedName("machine_hours")
    private String _MachineHours;

    @Expose
    @SerializedName("man_days")
    private String _ManDays;

    /**
     * name and name_value form a pair just like brand_name and brand_name_value, and they too are
     * held independently.
     */
    @Expose
    @SerializedName("name")
    private String _Name;

    @Expose
    @SerializedName("name_value")
    private String _NameValue;

    @Expose
    @SerializedName("process_cost")
    private String _ProcessCost;

    @Expose
    @SerializedName("process_date")
    private String _ProcessDate;

    @Expose
    @SerializedName("qty")
    private String _Qty;

    /**
     * qty_uom and qty_uom_value are separate keys. The accessor for the second is spelled
     * get_Qty_UomValue, following the field name, not get_QtyUomValue.
     */
    @Expose
    @SerializedName("qty_uom")
    private String _QtyUom;

    @Expose
    @SerializedName("qty_uom_value")
    private String _Qty_UomValue;

    /**
     * update_type, feed_type and weed_type are stored as received, and nothing here decides which
     * of them applies to a given update.
     */
    @Expose
    @SerializedName("update_type")
    private String _UpdateType;

    @Expose
    @SerializedName("variety_id")
    private String _VarietyId;

    @Expose
    @SerializedName("variety_name")
    private String _VarietyName;

    /**
     * This field starts with a lowercase w, so its accessors are get_weedType and set_weedType,
     * unlike the capitalised names of the other fields.
     */
    @Expose
    @SerializedName("weed_type")
    private String _weedType;

    public String get_BrandName()
    {
        return _BrandName;
    }

    public String get_BrandNameValue()
    {
        return _BrandNameValue;
    }

    public String get_CropId()
    {
        return _CropId;
    }

    public String get_CropName()
    {
        return _CropName;
    }

    public String get_Dosage()
    {
        return _Dosage;
    }

    public String get_FarmerId()
    {
        return _FarmerId;
    }

    public String get_FeedType()
    {
        return _FeedType;
    }

    public String get_Id()
    {
        return _Id;
    }

    public String get_MachineHours()
    {
        return _MachineHours;
    }

    public String get_ManDays()
    {
        return _ManDays;
    }

    public String get_Name()
    {
        return _Name;
    }

    public String get_NameValue()
    {
        return _NameValue;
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

    public String get_QtyUom()
    {
        return _QtyUom;
    }

    public String get_Qty_UomValue()
    {
        return _Qty_UomValue;
    }

    public String get_UpdateType()
    {
        return _UpdateType;
    }

    public String get_VarietyId()
    {
        return _VarietyId;
    }

    public String get_VarietyName()
    {
        return _VarietyName;
    }

    public String get_weedType()
    {
        return _weedType;
    }

    public void set_BrandName(String _BrandName)
    {
        this._BrandName = _BrandName;
    }

    public void set_BrandNameValue(String _BrandNameValue)
    {
        this._BrandNameValue = _BrandNameValue;
    }

    public void set_CropId(String _CropId)
    {
        this._CropId = _CropId;
    }

    public void set_CropName(String _CropName)
    {
        this._CropName = _CropName;
    }

    public void set_Dosage(String _Dosage)
    {
        this._Dosage = _Dosage;
    }

    public void set_FarmerId(String _FarmerId)
    {
        this._FarmerId = _FarmerId;
    }

    public void set_FeedType(String _FeedType)
    {
        this._FeedType = _FeedType;
    }

    public void set_Id(String _Id)
    {
        this._Id = _Id;
    }

    public void set_MachineHours(String _MachineHours)
    {
        this._MachineHours = _MachineHours;
    }

    public void set_ManDays(String _ManDays)
    {
        this._ManDays = _ManDays;
    }

    public void set_Name(String _Name)
    {
        this._Name = _Name;
    }

    public void set_NameValue(String _NameValue)
    {
        this._NameValue = _NameValue;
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

    public void set_QtyUom(String _QtyUom)
    {
        this._QtyUom = _QtyUom;
    }

    public void set_Qty_UomValue(String _Qty_UomValue)
    {
        this._Qty_UomValue = _Qty_UomValue;
    }

    public void set_UpdateType(String _UpdateType)
    {
        this._UpdateType = _UpdateType;
    }

    public void set_VarietyId(String _VarietyId)
    {
        this._VarietyId = _VarietyId;
    }

    public void set_VarietyName(String _VarietyName)
    {
        this._VarietyName = _VarietyName;
    }

    public void set_weedType(String _weedType)
    {
        this._weedType = _weedType;
    }
}
