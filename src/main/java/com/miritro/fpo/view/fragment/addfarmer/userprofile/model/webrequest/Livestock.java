/*
 * Holds one livestock record of fifteen string values, taken in by the constructor and read back
 * through static getters. Every field is static, so the values belong to the class and not to an
 * object. Each construction overwrites all fifteen values, and any getter returns what the most
 * recent construction stored, whichever instance the caller holds. Callers must construct before
 * reading, because until then every getter returns null.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class Livestock {
    /**
     * Static, like every field below, so the whole class shares one copy and building a second
     * object replaces the first object's values.
     */
    private static String mFarmerUserId;
    private static String mInsurance_coverage;
    private static String mInsurance_validity_to;
    private static String mLivestock_id;
    private static String mLivestockNameId;
    private static String mLivestockTypeId;
    private static String mLivestockTypeName;
    private static String mLivestockVarietyId;
    private static String mLivestockVarietyName;
    private static String mNo_OfLivestick;
    /**
     * Five more shared fields declared in one statement; mLivestockName is declared last but is
     * filled from the sixth constructor argument.
     */
    private static String mPurchase_loan ,mInstitution,mInsurance_validity_from,mStatus,mLivestockName;

    /**
     * All arguments are positional strings, so two swapped arguments still compile. The order is
     * id, farmer user id, type id, type name, name id, name, variety id, variety name, count,
     * purchase loan, institution, insurance coverage, validity from, validity to, status.
     */
    public Livestock(String Livestock_id,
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
        // Assigning through this to a static field still updates the class-wide value, so the
        // static getters return it at once.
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
     * Static getter: returns the value from the last construction, or null if no object has been
     * built yet.
     */
    public static String getmFarmerUserId() {
        return mFarmerUserId;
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

    public static String getmLivestockName() {
        return mLivestockName;
    }

    public static String getmLivestockNameId() {
        return mLivestockNameId;
    }

    public static String getmLivestockTypeId() {
        return mLivestockTypeId;
    }

    public static String getmLivestockTypeName() {
        return mLivestockTypeName;
    }

    public static String getmLivestockVarietyId() {
        return mLivestockVarietyId;
    }

    public static String getmLivestockVarietyName() {
        return mLivestockVarietyName;
    }

    public static String getmLivestock_id() {
        return mLivestock_id;
    }

    public static String getmNo_OfLivestick() {
        return mNo_OfLivestick;
    }

    public static String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public static String getmStatus() {
        return mStatus;
    }
}
