/*
 * Carries the values entered for a new farmer profile as plain strings: names, dependents,
 * mAadhhar_number and mobile number, the address parts from pincode down to door number, date of
 * birth, age, income category, promoter, mFpoName and trader. All of the fields are static, so the
 * class keeps one shared set of values. The constructor and the static setters write that one set,
 * and the static getters read it back wherever they are called. No value is checked or converted,
 * and each value, null included, is stored and returned as given.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class AddFarmer {

    /**
     * Static, like every field below, so these belong to the class and not to an object. Until a
     * constructor or setter runs, each getter returns null, the default for an unassigned static
     * String.
     */
    private static String mFarmer_name;
    private static String mAlias_name;
    private static String mFather_spouse_name;
    private static String mDependents;
    /**
     * Kept apart from mDependents. The constructor takes the two as separate arguments, fourth and
     * fifth, and nothing here ties one to the other.
     */
    private static String mDependents_Name;
    private static String mAadhhar_number;
    private static String mMobile_number;
    private static String mPincode;
    private static String mState;
    private static String mDistrict;
    private static String mBlock;
    private static String mTaluk;
    private static String mGram_panchayat;
    private static String mVillage;
    private static String mStreet;
    private static String mDoor_no;
    /**
     * mDob and mAge are stored independently, and the class never works out one from the other. A
     * caller that changes one must change the other itself.
     */
    private static String mDob;
    private static String mAge;
    private static String mIncome_category;
    private static String mPromoter;
    private static String mFpoName;
    private static String mTrader;


    /**
     * Takes 22 strings by position, all of the same type, so swapped arguments still compile; here
     * mBlock comes before mTaluk. Each this.x assignment writes the shared static field, so
     * building a second object replaces the first object's values. For example, after new
     * AddFarmer("A", ...) then new AddFarmer("B", ...), getmFarmer_name() returns "B" for both.
     */
    public AddFarmer(String mFarmer_name, String mAlias_name, String mFather_spouse_name, String mDependents, String mDependents_Name, String mAadhhar_number, String mMobile_number, String mPincode, String mState, String mDistrict, String mBlock, String mTaluk, String mGram_panchayat, String mVillage, String mStreet, String mDoor_no, String mDob, String mAge, String mIncome_category, String mPromoter, String mFpoName, String mTrader) {
        this.mFarmer_name = mFarmer_name;
        this.mAlias_name = mAlias_name;
        this.mFather_spouse_name = mFather_spouse_name;
        this.mDependents = mDependents;
        this.mDependents_Name = mDependents_Name;
        this.mAadhhar_number = mAadhhar_number;
        this.mMobile_number = mMobile_number;
        this.mPincode = mPincode;
        this.mState = mState;
        this.mDistrict = mDistrict;
        this.mBlock = mBlock;
        this.mTaluk = mTaluk;
        this.mGram_panchayat = mGram_panchayat;
        this.mVillage = mVillage;
        this.mStreet = mStreet;
        this.mDoor_no = mDoor_no;
        this.mDob = mDob;
        this.mAge = mAge;
        this.mIncome_category = mIncome_category;
        this.mPromoter = mPromoter;
        this.mFpoName = mFpoName;
        this.mTrader = mTrader;
    }

    /**
     * Static reads return whatever the latest constructor call or setter stored, not a value tied
     * to a particular AddFarmer object.
     */
    public static String getmFarmer_name() {
        return mFarmer_name;
    }

    /**
     * Each setter changes one field of the shared set and leaves the rest as the last constructor
     * call or setter left them. This lets a single value be replaced without rebuilding the whole
     * record.
     */
    public static void setmFarmer_name(String mFarmer_name) {
        AddFarmer.mFarmer_name = mFarmer_name;
    }

    public static String getmAlias_name() {
        return mAlias_name;
    }

    public static void setmAlias_name(String mAlias_name) {
        AddFarmer.mAlias_name = mAlias_name;
    }

    public static String getmFather_spouse_name() {
        return mFather_spouse_name;
    }

    public static void setmFather_spouse_name(String mFather_spouse_name) {
        AddFarmer.mFather_spouse_name = mFather_spouse_name;
    }

    public static String getmDependents() {
        return mDependents;
    }

    public static void setmDependents(String mDependents) {
        AddFarmer.mDependents = mDependents;
    }

    public static String getmDependents_Name() {
        return mDependents_Name;
    }

    public static void setmDependents_Name(String mDependents_Name) {
        AddFarmer.mDependents_Name = mDependents_Name;
    }

    public static String getmAadhhar_number() {
        return mAadhhar_number;
    }

    public static void setmAadhhar_number(String mAadhhar_number) {
        AddFarmer.mAadhhar_number = mAadhhar_number;
    }

    public static String getmMobile_number() {
        return mMobile_number;
    }

    public static void setmMobile_number(String mMobile_number) {
        AddFarmer.mMobile_number = mMobile_number;
    }

    public static String getmPincode() {
        return mPincode;
    }

    public static void setmPincode(String mPincode) {
        AddFarmer.mPincode = mPincode;
    }

    public static String getmState() {
        return mState;
    }

    public static void setmState(String mState) {
        AddFarmer.mState = mState;
    }

    public static String getmDistrict() {
        return mDistrict;
    }

    public static void setmDistrict(String mDistrict) {
        AddFarmer.mDistrict = mDistrict;
    }

    public static String getmBlock() {
        return mBlock;
    }

    public static void setmBlock(String mBlock) {
        AddFarmer.mBlock = mBlock;
    }

    public static String getmTaluk() {
        return mTaluk;
    }

    public static void setmTaluk(String mTaluk) {
        AddFarmer.mTaluk = mTaluk;
    }

    public static String getmGram_panchayat() {
        return mGram_panchayat;
    }

    public static void setmGram_panchayat(String mGram_panchayat) {
        AddFarmer.mGram_panchayat = mGram_panchayat;
    }

    public static String getmVillage() {
        return mVillage;
    }

    public static void setmVillage(String mVillage) {
        AddFarmer.mVillage = mVillage;
    }

    public static String getmStreet() {
        return mStreet;
    }

    public static void setmStreet(String mStreet) {
        AddFarmer.mStreet = mStreet;
    }

    public static String getmDoor_no() {
        return mDoor_no;
    }

    public static void setmDoor_no(String mDoor_no) {
        AddFarmer.mDoor_no = mDoor_no;
    }

    public static String getmDob() {
        return mDob;
    }

    public static void setmDob(String mDob) {
        AddFarmer.mDob = mDob;
    }

    public static String getmAge() {
        return mAge;
    }

    public static void setmAge(String mAge) {
        AddFarmer.mAge = mAge;
    }

    public static String getmIncome_category() {
        return mIncome_category;
    }

    public static void setmIncome_category(String mIncome_category) {
        AddFarmer.mIncome_category = mIncome_category;
    }

    public static String getmPromoter() {
        return mPromoter;
    }

    public static void setmPromoter(String mPromoter) {
        AddFarmer.mPromoter = mPromoter;
    }

    public static String getmFpoName() {
        return mFpoName;
    }

    public static void setmFpoName(String mFpoName) {
        AddFarmer.mFpoName = mFpoName;
    }

    public static String getmTrader() {
        return mTrader;
    }

    public static void setmTrader(String mTrader) {
        AddFarmer.mTrader = mTrader;
    }
}
