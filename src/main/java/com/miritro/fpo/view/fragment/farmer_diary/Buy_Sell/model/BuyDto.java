/*
 * Holds one buy-side listing as strings: crop, variety and output, quantity with its unit,
 * expected time, sale status, remarks, prices and the farmer's contact details. Every field and
 * getter is static, so the values belong to the class and not to an object. Each constructor call
 * overwrites all twenty-one fields, and any getter returns whatever the most recently constructed
 * BuyDto supplied, whichever reference it is read through.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model;

import java.io.Serializable;

public class BuyDto implements Serializable {

    /**
     * These fields are public and static, so code outside this class can also change them directly
     * without constructing a BuyDto; until then each one is null.
     */
    public static String _Id;
    public static String _CropVarietyId;
    public static String _CropVarietyName;
    public static String _OutputId;
    public static String _CropOutputName;
    public static String _Quantity;
    public static String _QuantityUom;
    public static String _UomName;
    public static String _ExpectedTime;
    public static String _SaleStatus;
    public static String _Remarks;
    public static String _Flag;
    public static String _FarmerId;
    public static String _SalePrie;
    public static String _FarmerName;
    public static String _Address;
    public static String _MobileNo;
    public static String _MinPrice;
    public static String _MaxPrice;
    public static String _CropId;
    public static String _CropName;

    /**
     * Each parameter has the same name as a static field, so every this._X on the left is that
     * class-wide field. Null arguments are stored as null. _MinPrice and _MaxPrice are stored as
     * given, with no check that one is below the other.
     */
    public BuyDto(String _Id, String _CropVarietyId, String _CropVarietyName, String _OutputId,
                  String _CropOutputName, String _Quantity, String _QuantityUom, String _UomName,
                  String _ExpectedTime, String _SaleStatus, String _Remarks, String _Flag,
                  String _FarmerId, String _SalePrie, String _FarmerName,String _Address,
                  String _MobileNo,String _MinPrice,String _MaxPrice,String _CropId,String _CropName) {

        this._Id = _Id;
        this._CropVarietyId = _CropVarietyId;
        this._CropVarietyName = _CropVarietyName;
        this._OutputId = _OutputId;
        this._CropOutputName = _CropOutputName;
        this._Quantity = _Quantity;
        this._QuantityUom = _QuantityUom;
        this._UomName = _UomName;
        this._ExpectedTime = _ExpectedTime;
        this._SaleStatus = _SaleStatus;
        this._Remarks = _Remarks;
        this._Flag = _Flag;
        this._FarmerId = _FarmerId;
        this._SalePrie = _SalePrie;
        this._FarmerName = _FarmerName;
        this._Address = _Address;
        this._MobileNo = _MobileNo;
        this._MinPrice = _MinPrice;
        this._MaxPrice = _MaxPrice;
        this._CropId = _CropId;
        this._CropName = _CropName;
    }

    /**
     * Each getter below reads the shared value directly, so two BuyDto references give the same
     * result once a later constructor call has run.
     */
    public static String get_Address() {
        return _Address;
    }

    public static String get_CropOutputName() {
        return _CropOutputName;
    }

    public static String get_CropVarietyId() {
        return _CropVarietyId;
    }

    public static String get_CropVarietyName() {
        return _CropVarietyName;
    }

    public static String get_ExpectedTime() {
        return _ExpectedTime;
    }

    public static String get_FarmerId() {
        return _FarmerId;
    }

    public static String get_FarmerName() {
        return _FarmerName;
    }

    public static String get_Flag() {
        return _Flag;
    }

    public static String get_Id() {
        return _Id;
    }

    public static String get_MaxPrice() {
        return _MaxPrice;
    }

    public static String get_MinPrice() {
        return _MinPrice;
    }

    public static String get_MobileNo() {
        return _MobileNo;
    }

    public static String get_OutputId() {
        return _OutputId;
    }

    public static String get_Quantity() {
        return _Quantity;
    }

    public static String get_QuantityUom() {
        return _QuantityUom;
    }

    public static String get_Remarks() {
        return _Remarks;
    }

    public static String get_SalePrie() {
        return _SalePrie;
    }

    public static String get_SaleStatus() {
        return _SaleStatus;
    }

    public static String get_UomName() {
        return _UomName;
    }
}
