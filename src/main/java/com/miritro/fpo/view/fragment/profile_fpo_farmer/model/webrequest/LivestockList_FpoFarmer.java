/*
 * Immutable record of one livestock entry, kept entirely as strings: ids and names for type, name
 * and variety, a head count, loan and institution details, insurance coverage with validity dates,
 * and a status. Unlike the static livestock class in this package, each instance keeps its own
 * values, so several entries can coexist, for instance in a list. Because it implements
 * Serializable and every field is a String, instances can go through Java serialization, such as
 * into an Android Bundle.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

import java.io.Serializable;

public class LivestockList_FpoFarmer implements Serializable {
    /**
     * Final instance fields are assigned once in the constructor and never changed. Every value,
     * counts and dates included, is a string, so any parsing is left to whoever reads it.
     */
    private final String mLivestock_id, mFarmerUserId, mLivestockTypeId, mLivestockTypeName, mLivestockNameId, mLivestockName;
    private final String mLivestockVarietyId, mLivestockVarietyName, mNo_OfLivestick, mPurchase_loan, mInstitution;
    private final String mInsurance_coverage, mInsurance_validity_from, mInsurance_validity_to, mStatus;

    public LivestockList_FpoFarmer(String mLivestock_id, String mFarmerUserId, String mLivestockTypeId,
                                   String mLivestockTypeName, String mLivestockNameId, String mLivestockName,
                                   String mLivestockVarietyId, String mLivestockVarietyName, String mNo_OfLivestick,
                                   String mPurchase_loan, String mInstitution, String mInsurance_coverage,
                                   String mInsurance_validity_from, String mInsurance_validity_to, String mStatus) {
        // The this prefix is required here because the parameters share the field names. Without
        // it, each line would assign a parameter to itself and leave the final field unset, which
        // the compiler rejects.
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

    public String getmLivestock_id() {
        return mLivestock_id;
    }

    public String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public String getmLivestockNameId() {
        return mLivestockNameId;
    }

    public String getmLivestockName() {
        return mLivestockName;
    }

    public String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public String getmInstitution() {
        return mInstitution;
    }

    public String getmInsurance_coverage() {
        return mInsurance_coverage;
    }

    public String getmInsurance_validity_from() {
        return mInsurance_validity_from;
    }

    public String getmInsurance_validity_to() {
        return mInsurance_validity_to;
    }

    public String getmStatus() {
        return mStatus;
    }
}
