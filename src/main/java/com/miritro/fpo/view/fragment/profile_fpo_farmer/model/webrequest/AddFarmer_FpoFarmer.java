/*
 * Carries the fields of a farmer record as strings: names, mobile number, address parts, birth
 * date, age, income category, promoter, FPO name and trader. Every field is static, so the
 * constructor and the setters write one value per field that the whole process shares, not one per
 * object. Code that builds an instance and then reads through the static getters sees whatever the
 * latest constructor call or setter left. A second construction replaces all values at once, while
 * a setter changes just one. Before any write, each getter returns null.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class AddFarmer_FpoFarmer {

    /**
     * Static storage with one slot per field for the whole class; any construction overwrites all
     * of these, so two instances never hold different values.
     */
    private static String mFarmer_name,
            mAlias_name,
            mFather_spouse_name,
            mDependents,
            mDependents_Name,
            mAadhhar_number,
            mMobile_number,
            mPincode,
            mState,
            mDistrict,
            mBlock,
            mTaluk, mGram_panchayat,
            mVillage,
            mStreet,
            mDoor_no,
            mDob,
            mAge,
            mIncome_category,
            mPromoter,
            mFpoName,
            mTrader;

    /**
     * Copies each argument into the matching static field in declaration order; nothing is
     * checked, so null or empty arguments are stored as given. The arguments are positional and
     * all strings, so swapping two of them, for example pincode and mobile_number, still compiles
     * and stores each value in the other's slot.
     */
    public AddFarmer_FpoFarmer(String farmer_name, String alias_name, String father_spouse_name, String dependents, String dependents_Name, String aadhhar_number, String mobile_number, String pincode, String state, String district, String block, String taluk, String gram_panchayat, String village, String street, String door_no, String dob, String age, String income_category, String promoter, String fpoName, String trader) {
        mFarmer_name = farmer_name;
        mAlias_name = alias_name;
        mFather_spouse_name = father_spouse_name;
        mDependents = dependents;
        // mDependents_Name is stored independently of mDependents; no consistency between the two
        // is enforced.
        mDependents_Name = dependents_Name;
        mAadhhar_number = aadhhar_number;
        mMobile_number = mobile_number;
        mPincode = pincode;
        mState = state;
        mDistrict = district;
        mBlock = block;
        mTaluk = taluk;
        mGram_panchayat = gram_panchayat;
        mVillage = village;
        mStreet = street;
        mDoor_no = door_no;
        mDob = dob;
        mAge = age;
        mIncome_category = income_category;
        mPromoter = promoter;
        mFpoName = fpoName;
        mTrader = trader;
    }


    /**
     * Static getters read the shared slots and need no instance; they reflect the most recent
     * constructor call or setter, or null if neither has run.
     */
    public static String getmAadhhar_number() {
        return mAadhhar_number;
    }

    public static String getmAge() {
        return mAge;
    }

    public static String getmAlias_name() {
        return mAlias_name;
    }

    public static String getmBlock() {
        return mBlock;
    }

    public static String getmDependents() {
        return mDependents;
    }

    public static String getmDependents_Name() {
        return mDependents_Name;
    }

    public static String getmDistrict() {
        return mDistrict;
    }

    public static String getmDob() {
        return mDob;
    }

    public static String getmDoor_no() {
        return mDoor_no;
    }

    public static String getmFarmer_name() {
        return mFarmer_name;
    }

    public static String getmFather_spouse_name() {
        return mFather_spouse_name;
    }

    public static String getmFpoName() {
        return mFpoName;
    }

    public static String getmGram_panchayat() {
        return mGram_panchayat;
    }

    public static String getmIncome_category() {
        return mIncome_category;
    }

    public static String getmMobile_number() {
        return mMobile_number;
    }

    public static String getmPincode() {
        return mPincode;
    }

    public static String getmPromoter() {
        return mPromoter;
    }

    public static String getmState() {
        return mState;
    }

    public static String getmStreet() {
        return mStreet;
    }

    public static String getmTaluk() {
        return mTaluk;
    }

    public static String getmTrader() {
        return mTrader;
    }

    public static String getmVillage() {
        return mVillage;
    }

    /**
     * Static setters replace one shared value at a time without touching the others, so fields can
     * be adjusted after construction; a later constructor call overwrites them again.
     */
    public static void setmAadhhar_number(String mAadhhar_number) {
        AddFarmer_FpoFarmer.mAadhhar_number = mAadhhar_number;
    }

    public static void setmAge(String mAge) {
        AddFarmer_FpoFarmer.mAge = mAge;
    }

    public static void setmAlias_name(String mAlias_name) {
        AddFarmer_FpoFarmer.mAlias_name = mAlias_name;
    }

    public static void setmBlock(String mBlock) {
        AddFarmer_FpoFarmer.mBlock = mBlock;
    }

    public static void setmDependents(String mDependents) {
        AddFarmer_FpoFarmer.mDependents = mDependents;
    }

    public static void setmDependents_Name(String mDependents_Name) {
        AddFarmer_FpoFarmer.mDependents_Name = mDependents_Name;
    }

    public static void setmDistrict(String mDistrict) {
        AddFarmer_FpoFarmer.mDistrict = mDistrict;
    }

    public static void setmDob(String mDob) {
        AddFarmer_FpoFarmer.mDob = mDob;
    }

    public static void setmDoor_no(String mDoor_no) {
        AddFarmer_FpoFarmer.mDoor_no = mDoor_no;
    }

    /**
     * Like every setter here, this changes the value that any later getmFarmer_name call returns,
     * for every caller in the process.
     */
    public static void setmFarmer_name(String mFarmer_name) {
        AddFarmer_FpoFarmer.mFarmer_name = mFarmer_name;
    }

    public static void setmFather_spouse_name(String mFather_spouse_name) {
        AddFarmer_FpoFarmer.mFather_spouse_name = mFather_spouse_name;
    }

    public static void setmFpoName(String mFpoName) {
        AddFarmer_FpoFarmer.mFpoName = mFpoName;
    }

    public static void setmGram_panchayat(String mGram_panchayat) {
        AddFarmer_FpoFarmer.mGram_panchayat = mGram_panchayat;
    }

    public static void setmIncome_category(String mIncome_category) {
        AddFarmer_FpoFarmer.mIncome_category = mIncome_category;
    }

    public static void setmMobile_number(String mMobile_number) {
        AddFarmer_FpoFarmer.mMobile_number = mMobile_number;
    }

    public static void setmPincode(String mPincode) {
        AddFarmer_FpoFarmer.mPincode = mPincode;
    }

    public static void setmPromoter(String mPromoter) {
        AddFarmer_FpoFarmer.mPromoter = mPromoter;
    }

    public static void setmState(String mState) {
        AddFarmer_FpoFarmer.mState = mState;
    }

    public static void setmStreet(String mStreet) {
        AddFarmer_FpoFarmer.mStreet = mStreet;
    }

    public static void setmTaluk(String mTaluk) {
        AddFarmer_FpoFarmer.mTaluk = mTaluk;
    }

    public static void setmTrader(String mTrader) {
        AddFarmer_FpoFarmer.mTrader = mTrader;
    }

    public static void setmVillage(String mVillage) {
        AddFarmer_FpoFarmer.mVillage = mVillage;
    }
}
