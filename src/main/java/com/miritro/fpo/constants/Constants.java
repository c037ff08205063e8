/*
 * Holds shared string flags for network and API results, and integer indices that identify each
 * app menu. Every field is public static and not final, so any class can reassign it while the app
 * runs.
 */
package com.miritro.fpo.constants;

public class Constants {
	public static String _DecompileValue = "i5C3Eft6X8";
    /**
     * NETWORKCOMMONFLAG and SUCCESS hold the same text, so checks against either match alike until
     * one is reassigned.
     */
    public static String NETWORKCOMMONFLAG = "SUCCESS";
    public static String EXCEPTION = "Network Error";
    public static String SUCCESS = "SUCCESS";
    /**
     * The success code is held as text, not an int.
     */
    public static String API_SUCCESS_CODE = "200";
    /**
     * Selection flags are strings: "0" means not selected and "1" means selected.
     */
    public static String SELECTED_FLAG_NO = "0";
    public static String SELECTED_FLAG_YES = "1";
    /**
     * Menu Count Start
     */
    public static int _DefaultMenu = 0;
    /**
     * The feature menus take indices 2 through 16, one value each, and _DefaultMenu is 0.
     */
    public static int _CropMenu = 2;
    public static int _LiveStockMenu = 3;
    public static int _F_DiaryMenu = 4;
    public static int _LabourMenu = 5;
    public static int _OrganicFarmingMenu = 6;
    public static int _ZeroBudgetMenu = 7;
    public static int _F_ConnectMenu = 8;
    public static int _Fpo_ConnectMenu = 9;
    public static int _MarketPriceMenu = 10;
    public static int _LocateMenu = 11;
    public static int _AwardsMenu = 12;
    public static int _InsuranceMenu = 13;
    public static int _M_CommerceMenu = 14;
    public static int _M_RentalMenu = 15;
    public static int _LoanMenu = 16;
    /**
     * Menu Count End
     */

}
