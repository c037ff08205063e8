/*
 * Keeps one livestock record in static fields, so all code in the process shares a single copy
 * that each setter overwrites and each getter reads, null until first set. Type and variety each
 * appear as an id and a name held separately. Nothing here keeps a pair consistent or parses
 * counts and dates out of their text.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

/**
 * Has no constructor or instance fields, so a new object carries no record of its own.
 */
public class Livestock_SingleItem {
    /**
     * mLivestock_id and mLivestockId are two distinct fields with their own accessors; writing one
     * never changes the other.
     */
    private static String mLivestock_id;
    private static String mStatus;
    /**
     * Set independently of mLivestockTypeName, as mLivestockVarietyId is of mLivestockVarietyName;
     * a caller changing the type must update both.
     */
    private static String mLivestockTypeId;
    /**
     * Validity from and to are separate strings with no comparison here, so an end before the
     * start is kept as given.
     */
    private static String mInsurance_validity_from;
    private static String mInsurance_validity_to;
    private static String mInsurance_coverage;
    private static String mLivestockId;
    private static String mFarmerUserId;
    /**
     * The count is a String, so "10" comes back as "10" and the caller must parse it; an empty or
     * non-numeric value is stored without complaint.
     */
    private static  String mNo_OfLivestick;
    private static String mLivestockTypeName;
    private static String mInstitution;
    private static String mLivestockVarietyName;
    private static String mLivestockName;
    private static String mLivestockVarietyId;
    private static String mPurchase_loan;

    public static String getmLivestock_id() {
        return mLivestock_id;
    }

    public static void setmLivestock_id(String mLivestock_id) {
        // As in every setter here, the class name qualifies the target because the parameter hides
        // the static field.
        Livestock_SingleItem.mLivestock_id = mLivestock_id;
    }

    public static String getmStatus() {
        return mStatus;
    }

    public static void setmStatus(String mStatus) {
        Livestock_SingleItem.mStatus = mStatus;
    }

    public static String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public static void setmLivestockTypeId(String mLivestockTypeId) {
        Livestock_SingleItem.mLivestockTypeId = mLivestockTypeId;
    }

    public static String getmInsurance_validity_from() {
        return mInsurance_validity_from;
    }

    public static void setmInsurance_validity_from(String mInsurance_validity_from) {
        Livestock_SingleItem.mInsurance_validity_from = mInsurance_validity_from;
    }

    public static String getmInsurance_validity_to() {
        return mInsurance_validity_to;
    }

    public static void setmInsurance_validity_to(String mInsurance_validity_to) {
        Livestock_SingleItem.mInsurance_validity_to = mInsurance_validity_to;
    }

    public static String getmInsurance_coverage() {
        return mInsurance_coverage;
    }

    public static void setmInsurance_coverage(String mInsurance_coverage) {
        Livestock_SingleItem.mInsurance_coverage = mInsurance_coverage;
    }

    public static String getmLivestockId() {
        return mLivestockId;
    }

    public static void setmLivestockId(String mLivestockId) {
        Livestock_SingleItem.mLivestockId = mLivestockId;
    }

    public static String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public static void setmFarmerUserId(String mFarmerUserId) {
        Livestock_SingleItem.mFarmerUserId = mFarmerUserId;
    }

    public static String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public static void setmNo_OfLivestick(String mNo_OfLivestick) {
        Livestock_SingleItem.mNo_OfLivestick = mNo_OfLivestick;
    }

    public static String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public static void setmLivestockTypeName(String mLivestockTypeName) {
        Livestock_SingleItem.mLivestockTypeName = mLivestockTypeName;
    }

    public static String getmInstitution() {
        return mInstitution;
    }

    public static void setmInstitution(String mInstitution) {
        Livestock_SingleItem.mInstitution = mInstitution;
    }

    public static String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public static void setmLivestockVarietyName(String mLivestockVarietyName) {
        Livestock_SingleItem.mLivestockVarietyName = mLivestockVarietyName;
    }

    public static String getmLivestockName() {
        return mLivestockName;
    }

    public static void setmLivestockName(String mLivestockName) {
        Livestock_SingleItem.mLivestockName = mLivestockName;
    }

    public static String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public static void setmLivestockVarietyId(String mLivestockVarietyId) {
        Livestock_SingleItem.mLivestockVarietyId = mLivestockVarietyId;
    }

    public static String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public static void setmPurchase_loan(String mPurchase_loan) {
        Livestock_SingleItem.mPurchase_loan = mPurchase_loan;
    }
}
