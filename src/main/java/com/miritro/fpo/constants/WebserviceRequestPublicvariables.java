/*
 * Holds parameters for web service requests as public static strings: login details, three service
 * result codes, and ids chosen for crops, harvests, expenses, deposits, sales, livestock, labour,
 * banks and locate searches. The fields hold no logic. Because they are static, a value set
 * anywhere stays visible to every class until it is overwritten, and this class has no method that
 * resets them.
 */
package com.miritro.fpo.constants;

public class WebserviceRequestPublicvariables {
    /**
     * These start as null until some caller assigns them.
     */
    public static String _LoginMobileNumber, _LoginDeviceId, _LoginPassword;
    /**
     * The result codes are plain text and not final, so they can be reassigned.
     */
    public static String _ServiceInvalidCode = "TRV_E102";
    public static String _ServiceErrorCode = "TRV_E101";
    public static String _ServiceSuccesCode = "TRV_S101";

    //Profile
    public static String _Profile_Panchayat_Code, _Profile_Taluk_Code, _Profile_Block_Code;
    //Crop Profile
    public static String _Crop_AreaId, _CultivationAreaUomId, _Crop_LandIdentificationId;

    //Crop Add
    public static String _Crop_Season_Id, _Crop_CategoryId, _Crop_SubCategoryId, _Crop_Class_Id, _Crop_NameId, _Crop_Variety_Id, _Crop_QuantityUomId;
    public static String _CertifiedProductId;

    //Crop Update
    public static String _UpdateCropMasterId;
    /**
     * Harvest and post-harvest ids are all strings, including the unit-of-measure ids.
     */
    public static String _CropHarvestId, _CropHarvestVarietyId, _CropHarvestOutputNameId, _CropHarvestOutputUOMId, _CropHarvestSalesUomId;
    public static String _CropPostHarvestId, _CropPostHarvestInputId, _CropPostHarvestInputUomId, _CropPostHarvestOutputId, _CropPostHarvestOutputUOMId, _CropPostHarvestSalesUomId, _CropPostHarvestVarietyId;
    public static String _CropAddedViewCropId, _CropTransplantDate;
    public static String _AreaOfExpensesId, _CropExpensesId, _TypeOfExpensesId;
    public static String _DepositUomId, _WithdrawUomId, _WithdrawBankName, _FixedDepositBankName;
    public static String _StorageDepositUomId, _StorageWithdrawUomId;
    public static String _IncomeCategoryId, _IncomeCropId, _IncomeFpoNameId;
    public static String _SellCropVarietyId, _SellOutputNameId, _SellOutputUomId;
    public static String _FarmImplementsMakeName, _FarmImplementsMake_ModelId, _FarmImplementsId, _FarmImplementsNameId;
    public static String _SellStatusId, _SellCropId;
    public static String _LivestockId, _LivestockVarietyId, _LivestockTypeId;
    //Update Crop
    public static String _CropId, _AddedCropId;

    public static String _CropUpdate_CropVarietyMasterId, _CropUpdate_AddedViewCropId, _CropUpdate_TypeId;
    /**
     * In a declaration that lists several variables, an initializer covers only the variable it
     * follows. So _CropUpdateCropVarietyId starts at "1" while _CropUpdateCropID_VarietyId starts
     * as null.
     */
    public static String _CropUpdateCropID_VarietyId, _CropUpdateCropVarietyId = "1";
    public static String _CropUpdateFertilizerBrandId, _CropUpdateFertilizerId, _CropUpdateFertilizerDosage;
    public static String _CropUpdateNutrientBrandId, _CropUpdateNutrientId, _CropUpdateNutrientDosage, _CropUpdateNutrientQuanUOM_ID;
    public static String _CropUpdatePesticideBrandId, _CropUpdatePesticideId;

    //Basic Information
    public static String _BasicInfoStateCode, _BasicInfoDistrictCode, _BasicInfoVillageCode;

    //Labour
    public static String _LabourVillageCode, _LabourBankId, _LabourBranchId;
    //F&S
    public static String _VillageCodeFS, _BlockCodeFS, _GramPanchayatCodeFS;

    /**
     * The farming flags are held as strings, not booleans.
     */
    public static String _JurisdictionId, _LandHoldingsId, _Farming_Flag, _Farming_LanguageFlag, _Farming_photoVideoFlag;

    public static String _FarmerIFSCCode, _FarmerBranchId, _FarmerBankId;

    public static String _FarmerProfilePanchayatCode, _FarmerDistrictName;

    public static String _FarmerStateName;

    public static String _LoanReceiptSecurityId;

    /**
     * Unlike most fields here, each locate id starts with a fixed value instead of null.
     */
    public static String _LocateDealerId = "200001", _LocateStoreId = "400001", _LocateMarketId = "300001", _LocateStorageId = "500001", _LocateDealer_DeviceId = "d1e556f99290c52e549fa636a7efdc", _LocateFpo_CompanyId = "100001";
}
