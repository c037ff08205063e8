/*
 * Holds one livestock record as fifteen final string fields, set once by the constructor and read
 * back through instance getters. Each object keeps its own values, so several records can exist
 * together, for example as list elements, without overwriting one another. No value is checked or
 * converted, and null or empty strings pass through unchanged.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class LivestockList {
    /**
     * Every field is final and is assigned exactly once in the constructor, so an object's values
     * never change after it is built.
     */
    private final String mFarmerUserId;
    private final String mInsurance_coverage;
    private final String mInsurance_validity_to;
    private final String mLivestock_id;
    private final String mLivestockNameId;
    private final String mLivestockTypeId;
    private final String mLivestockTypeName;
    private final String mLivestockVarietyId;
    private final String mLivestockVarietyName;
    private final String mNo_OfLivestick;
    private final String mPurchase_loan;
    private final String mInstitution;
    private final String mInsurance_validity_from;
    private final String mStatus;
    private final String mLivestockName;

    /**
     * Fifteen positional string arguments in the order id, farmer user id, type id, type name,
     * name id, name, variety id, variety name, count, purchase loan, institution, insurance
     * coverage, validity from, validity to, status. This order differs from the order the fields
     * are declared in, so match callers against the parameter list and not the fields.
     */
    public LivestockList(String Livestock_id,
                         String FarmerUserId,
                         String LivestockTypeId,
                         String LivestockTypeName,
                         String LivestockNameId,
                         String LivestockName,
                         String LivestockVarietyId,
                         String LivestockVarietyName,
                         String No_OfLivestick,
                         String Purchase_loan,
                         String Institution,
                         String Insurance_coverage,
                         String Insurance_validity_from,
                         String Insurance_validity_to,
                         String Status
                     ){
        this.mLivestock_id = Livestock_id;
        this.mFarmerUserId = FarmerUserId;
        this.mLivestockTypeId = LivestockTypeId;
        this.mLivestockTypeName = LivestockTypeName;
        this.mLivestockNameId = LivestockNameId;
        this.mLivestockName = LivestockName;
        this.mLivestockVarietyId = LivestockVarietyId;
        this.mLivestockVarietyName = LivestockVarietyName;
        this.mNo_OfLivestick = No_OfLivestick;
        this.mPurchase_loan = Purchase_loan;
        this.mInstitution = Institution;
        this.mInsurance_coverage = Insurance_coverage;
        this.mInsurance_validity_from = Insurance_validity_from;
        this.mInsurance_validity_to = Insurance_validity_to;
        this.mStatus = Status;
    }


    /**
     * Plain accessor that returns exactly what the constructor received, including null.
     */
    public String getmFarmerUserId() {
        return mFarmerUserId;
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

    public String getmLivestockName() {
        return mLivestockName;
    }

    public String getmLivestockNameId() {
        return mLivestockNameId;
    }

    public String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public String getmLivestock_id() {
        return mLivestock_id;
    }

    /**
     * Returned as the string it was given and not parsed into a number, so any formatting from the
     * source stays as it was.
     */
    public String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public String getmStatus() {
        return mStatus;
    }
}
