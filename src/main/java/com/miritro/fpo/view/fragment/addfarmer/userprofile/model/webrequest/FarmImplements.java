/*
 * Holds one farm implement record as strings: user id, implement id, name, make, model, year, hire
 * and loan values, institution, and insurance coverage with its validity range. The fields are
 * static and only the constructor writes them, so the static getters return the values of the most
 * recently constructed object.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class FarmImplements {

    /**
     * These fields are static and have no setter, so they stay null until the first constructor
     * call. Each later call overwrites all twelve at once.
     */
    private static String mFarmerUserId;
    private static String mFarmimplement_id;
    private static String mName;
    private static String mMake;
    private static String mModel;
    private static String mYear;
    private static String mAvailable_hire;
    private static String mPurchase_loan;
    private static String mInstitution;
    private static String mInsurance_coverage;
    private static String mInsurance_validity_from;
    private static String mInsurance_validity_to;

    /**
     * Takes twelve positional String arguments, with the two insurance validity values last, from
     * before to. Nothing here checks that they are in order or that they hold dates.
     */
    public FarmImplements(String mFarmerUserId, String mFarmimplement_id, String mName, String mMake, String mModel, String mYear, String mAvailable_hire, String mPurchase_loan, String mInstitution, String mInsurance_coverage, String mInsurance_validity_from, String mInsurance_validity_to) {
        this.mFarmerUserId = mFarmerUserId;
        this.mFarmimplement_id = mFarmimplement_id;
        this.mName = mName;
        this.mMake = mMake;
        this.mModel = mModel;
        this.mYear = mYear;
        this.mAvailable_hire = mAvailable_hire;
        this.mPurchase_loan = mPurchase_loan;
        this.mInstitution = mInstitution;
        this.mInsurance_coverage = mInsurance_coverage;
        this.mInsurance_validity_from = mInsurance_validity_from;
        this.mInsurance_validity_to = mInsurance_validity_to;
    }

    public static String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public static String getmFarmimplement_id() {
        return mFarmimplement_id;
    }

    public static String getmName() {
        return mName;
    }

    public static String getmMake() {
        return mMake;
    }

    public static String getmModel() {
        return mModel;
    }

    public static String getmYear() {
        return mYear;
    }

    public static String getmAvailable_hire() {
        return mAvailable_hire;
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
}
