/*
 * Holds one set of farm implement values for a farmer user: id, name, make, model, year, hire and
 * loan details, institution, insurance cover and dates. All fields are static and the constructor
 * is the only writer. Constructing an instance therefore replaces every value at once for the
 * whole class. The static getters return the latest set, or null before any construction.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class FarmImplements_FpoFarmer {

    /**
     * Shared static slots with no setters, so a single value can only change by building a new
     * instance with all twelve arguments.
     */
    private static String mFarmerUserId, mFarmimplement_id, mName, mMake, mModel, mYear, mAvailable_hire, mPurchase_loan,
            mInstitution, mInsurance_coverage, mInsurance_validity_from, mInsurance_validity_to;

    /**
     * Every argument is stored as given, without checks, including null.
     */
    public FarmImplements_FpoFarmer(String farmerUserId, String farmimplement_id, String name, String make,
                                    String model, String year, String available_hire, String purchase_loan,
                                    String institution, String insurance_coverage, String insurance_validity_from,
                                    String insurance_validity_to) {
        mFarmerUserId = farmerUserId;
        mFarmimplement_id = farmimplement_id;
        mName = name;
        mMake = make;
        mModel = model;
        mYear = year;
        mAvailable_hire = available_hire;
        mPurchase_loan = purchase_loan;
        mInstitution = institution;
        mInsurance_coverage = insurance_coverage;
        mInsurance_validity_from = insurance_validity_from;
        mInsurance_validity_to = insurance_validity_to;
    }

    public static String getmAvailable_hire() {
        return mAvailable_hire;
    }

    public static String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public static String getmFarmimplement_id() {
        return mFarmimplement_id;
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

    public static String getmMake() {
        return mMake;
    }

    public static String getmModel() {
        return mModel;
    }

    public static String getmName() {
        return mName;
    }

    public static String getmPurchase_loan() {
        return mPurchase_loan;
    }

    public static String getmYear() {
        return mYear;
    }
}
