/*
 * Holds the fields of one sell notification record, built by MyFirebaseInstanceIDService from a
 * message's first data element. Every field is static, so each constructor call overwrites the
 * values for all instances. The static getters return whatever the most recent construction
 * stored. Because static fields are not part of Java serialization, serializing an instance
 * carries none of these values.
 */
package com.miritro.fpo.firebase;

import java.io.Serializable;

public class SellModel_Notification implements Serializable {
    /**
     * Shared by all instances, so the latest constructor call wins; e.g. after two messages,
     * get_Id returns the second message's id.
     */
    private static String _Id;
            private static String _FarmerId;
                    private static String _FarmerName;
                    private static String _MobileNo;
                    private static String _CropVarietyName;
                    private static String _OutputName;
                    private static String _Quantity;
                    private static String _QuantityUom;
                    private static String _ExpectedTime;
                    private static String _Remarks;
                    private static String _SaleStatus;
                    private static String _Address;


                    /**
                     * The parameter order puts FarmerName before FarmerId, and callers must match
                     * it, since all twelve parameters are Strings and a swap would still compile.
                     * SaleStatus may be null, as the service passes null for flag "1".
                     */
                    public SellModel_Notification(String Id, String FarmerName, String FarmerId, String MobileNo, String CropVarietyName, String OutputName, String Quantity, String QuantityUom, String ExpectedTime, String SaleStatus, String Remarks, String Address) {

                        this._Id = Id;
                        this._FarmerName = FarmerName;
                        this._FarmerId = FarmerId;
                        this._MobileNo = MobileNo;
                        this._CropVarietyName = CropVarietyName;
                        this._OutputName = OutputName;
                        this._Quantity = Quantity;
                        this._QuantityUom = QuantityUom;
                        this._ExpectedTime = ExpectedTime;
                        this._SaleStatus = SaleStatus;
                        this._Remarks = Remarks;
                        this._Address= Address;

                    }

                /**
                 * The static getters need no instance and read the shared fields. There are no
                 * setters, so only the constructor changes these values.
                 */
                public static String get_Address () {
                    return _Address;
                }

                public static String get_CropVarietyName () {
                    return _CropVarietyName;
                }

                public static String get_ExpectedTime () {
                    return _ExpectedTime;
                }

                public static String get_FarmerId () {
                    return _FarmerId;
                }

                public static String get_FarmerName () {
                    return _FarmerName;
                }

                public static String get_Id () {
                    return _Id;
                }

                public static String get_MobileNo () {
                    return _MobileNo;
                }

                public static String get_OutputName () {
                    return _OutputName;
                }

                public static String get_Quantity () {
                    return _Quantity;
                }

                public static String get_QuantityUom () {
                    return _QuantityUom;
                }

                public static String get_Remarks () {
                    return _Remarks;
                }

              public static String get_SaleStatus () {
                      return _SaleStatus;
                  }


}
