/*
 * Keeps the details of one livestock entry in static fields, so the class works as a single
 * process-wide slot. A setter call stores a value that every later getter call returns until the
 * next setter call on that field replaces it. Fields never set read back as null. Unlike the
 * irrigation, implement and organic-farming holders, it has no localId.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class Livestock_SingleItem_FpoFarmer {
/**
 * Type, livestock and variety each come as an Id and Name pair stored independently. Setting
 * mLivestockTypeId leaves mLivestockTypeName unchanged, so both must be set together to stay in
 * step.
 */
private static String mLivestockTypeId, mLivestockTypeName,
            mLivestockId, mLivestockName,mLivestockVarietyId,mLivestockVarietyName,
            mNo_OfLivestick, mStatus,
            mPurchase_loan, mInstitution,
            mInsurance_coverage,mInsurance_validity_from, mInsurance_validity_to,
            mFarmerUserId,mLivestock_id;

    public static String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public static void setmLivestockTypeId(String mLivestockTypeId) {
        // Qualified with the class name because the parameter has the same name as the static
        // field; a bare assignment would change only the parameter.
        Livestock_SingleItem_FpoFarmer.mLivestockTypeId = mLivestockTypeId;
    }

    public static String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public static void setmLivestockTypeName(String mLivestockTypeName) {
        Livestock_SingleItem_FpoFarmer.mLivestockTypeName = mLivestockTypeName;
    }

    public static String getmLivestockId() {
        return mLivestockId;
    }

    public static void setmLivestockId(String mLivestockId) {
        Livestock_SingleItem_FpoFarmer.mLivestockId = mLivestockId;
    }

    public static String getmLivestockName() {
        return mLivestockName;
    }

    public static void setmLivestockName(String mLivestockName) {
        Livestock_SingleItem_FpoFarmer.mLivestockName = mLivestockName;
    }

    public static String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public static void setmNo_OfLivestick(String mNo_OfLivestick) {
        // The count is kept as text, so "4" is returned as the string "4" and a non-numeric value
        // is not rejected; callers parse it themselves.
        Livestock_SingleItem_FpoFarmer.mNo_OfLivestick = mNo_OfLivestick;
    }

    public static String getmStatus() {
        return mStatus;
    }

    public static void setmStatus(String mStatus) {
        Livestock_SingleItem_FpoFarmer.mStatus = mStatus;
    }

    public static String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public static void setmPurchase_loan(String mPurchase_loan) {
        Livestock_SingleItem_FpoFarmer.mPurchase_loan = mPurchase_loan;
    }

    public static String getmInstitution() {
        return mInstitution;
    }

    public static void setmInstitution(String mInstitution) {
        Livestock_SingleItem_FpoFarmer.mInstitution = mInstitution;
    }

    public static String getmInsurance_coverage() {
        return mInsurance_coverage;
    }

    public static void setmInsurance_coverage(String mInsurance_coverage) {
        Livestock_SingleItem_FpoFarmer.mInsurance_coverage = mInsurance_coverage;
    }

    public static String getmInsurance_validity_from() {
        return mInsurance_validity_from;
    }

    public static void setmInsurance_validity_from(String mInsurance_validity_from) {
        Livestock_SingleItem_FpoFarmer.mInsurance_validity_from = mInsurance_validity_from;
    }

    public static String getmInsurance_validity_to() {
        return mInsurance_validity_to;
    }

    public static void setmInsurance_validity_to(String mInsurance_validity_to) {
        // The validity to date is not compared with the from date, so any pair set here is
        // returned as given.
        Livestock_SingleItem_FpoFarmer.mInsurance_validity_to = mInsurance_validity_to;
    }

    public static String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public static void setmFarmerUserId(String mFarmerUserId) {
        Livestock_SingleItem_FpoFarmer.mFarmerUserId = mFarmerUserId;
    }

    public static String getmLivestock_id() {
        return mLivestock_id;
    }

    public static void setmLivestock_id(String mLivestock_id) {
        // mLivestock_id is a separate field from mLivestockId, and setting one does not change the
        // other, so a caller must write and read through the same one.
        Livestock_SingleItem_FpoFarmer.mLivestock_id = mLivestock_id;
    }

    public static String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public static void setmLivestockVarietyId(String mLivestockVarietyId) {
        Livestock_SingleItem_FpoFarmer.mLivestockVarietyId = mLivestockVarietyId;
    }

    public static String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public static void setmLivestockVarietyName(String mLivestockVarietyName) {
        Livestock_SingleItem_FpoFarmer.mLivestockVarietyName = mLivestockVarietyName;
    }
}
