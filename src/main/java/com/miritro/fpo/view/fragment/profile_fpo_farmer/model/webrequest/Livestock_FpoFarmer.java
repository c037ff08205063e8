/*
 * Stores the same fifteen livestock values as the list record in this package, but in static
 * fields read through static getters. Each constructor call therefore overwrites the single
 * class-wide copy. Any later read, from any code, sees the values of the most recent construction,
 * and before the first construction every getter returns null. Only one livestock entry can be
 * held this way at a time.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class Livestock_FpoFarmer {
    /**
     * Static, so one copy exists per loaded class rather than per object. Splitting the fields
     * into three declarations has no effect on behaviour.
     */
    private static String
            mLivestock_id,
            mFarmerUserId,
            mLivestockTypeId,
            mLivestockTypeName,
            mLivestockNameId,
            mLivestockName;

    private static String
            mLivestockVarietyId,
            mLivestockVarietyName,
            mNo_OfLivestick,
            mPurchase_loan,
            mInstitution,
            mInsurance_coverage;

    private static String
            mInsurance_validity_from,
            mInsurance_validity_to,
            mStatus;

    /**
     * The parameters mirror the names, types and order of the list record's constructor, so the
     * same fifteen arguments can build either class.
     */
    public Livestock_FpoFarmer(String mLivestock_id, String mFarmerUserId, String mLivestockTypeId,
                               String mLivestockTypeName, String mLivestockNameId, String mLivestockName,
                               String mLivestockVarietyId, String mLivestockVarietyName, String mNo_OfLivestick,
                               String mPurchase_loan, String mInstitution, String mInsurance_coverage,
                               String mInsurance_validity_from, String mInsurance_validity_to, String mStatus) {
        // Here this resolves to the static field, and the prefix is what separates it from the
        // same-named parameter. A bare name would refer to the parameter and assign it to itself,
        // leaving the static value unchanged.
        this.mLivestock_id = mLivestock_id;
        this.mFarmerUserId = mFarmerUserId;
        this.mLivestockTypeId = mLivestockTypeId;
        this.mLivestockTypeName = mLivestockTypeName;
        this.mLivestockNameId = mLivestockNameId;
        this.mLivestockName = mLivestockName;
        this.mLivestockVarietyId = mLivestockVarietyId;
        this.mLivestockVarietyName = mLivestockVarietyName;
        this.mNo_OfLivestick = mNo_OfLivestick;
        this.mPurchase_loan = mPurchase_loan;
        this.mInstitution = mInstitution;
        this.mInsurance_coverage = mInsurance_coverage;
        this.mInsurance_validity_from = mInsurance_validity_from;
        this.mInsurance_validity_to = mInsurance_validity_to;
        this.mStatus = mStatus;
    }

    /**
     * Needs no instance and returns the id from the latest construction.
     */
    public static String getmLivestock_id() {
        return mLivestock_id;
    }

    public static String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public static String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public static String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public static String getmLivestockNameId() {
        return mLivestockNameId;
    }

    public static String getmLivestockName() {
        return mLivestockName;
    }

    public static String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public static String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public static String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public static String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public static String getmInstitution() {
        return mInstitution;
    }

    public static String getmInsurance_coverage() {
        return mInsurance_coverage;
    }

    public static String getmInsurance_validity_from() {
        return mInsurance_validity_from;
    }

    public static String getmInsurance_validity_to() {
        return mInsurance_validity_to;
    }

    public static String getmStatus() {
        return mStatus;
    }
}
