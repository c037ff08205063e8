package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

/**
 * Holds a farmer profile read back for display. Every field is static, so loading one profile
 * replaces the values seen through every instance and static getter. Two profiles cannot be held
 * at once.
 */
public class GetFarmerProfile {
    private static String _Id;
    private static String _UserId;
    private static String _ProfileName;
    private static String _AliasName;
    private static String mFather_spouse_name;
    /**
     * The dependents value and mDependentName are stored independently, and nothing links a count
     * to the names.
     */
    private static String mDependents;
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
    private static String mDob;
    private static String mAge;
    private static String mPhoto;
    private static String mIncome_category;
    private static String mPromoter;
    /**
     * Land holdings, implements and livestock are each kept as a single string. This class does
     * not split them into items.
     */
    private static String mLandHoldings;
    private static String mFarmImplements;
    private static String mLivestocks;
    private static String mStatus;
    /**
     * The *Name fields sit beside code fields such as mState and mVillage. Both are stored as
     * given, and nothing here checks that a name matches its code.
     */
    private static String mVillageName;
    private static String mStateName;
    private static String mDistrictName;
    private static String mBlockName;
    private static String mTalukName;
    private static String mPanchayatName;
    private static String mTrader;
    private static String mDependentName;

    /**
     * Thirty-four positional String parameters. The first four fill the underscore-prefixed fields
     * and the rest fill the m-prefixed ones, in declaration order. A swapped argument still
     * compiles and goes unnoticed.
     */
    public GetFarmerProfile(String id, String userId, String profileName, String aliasName, String mFather_spouse_name, String mDependents, String mAadhhar_number, String mMobile_number, String mPincode, String mState, String mDistrict, String mBlock, String mTaluk, String mGram_panchayat, String mVillage, String mStreet, String mDoor_no, String mDob, String mAge, String mPhoto, String mIncome_category, String mPromoter, String mLandHoldings, String mFarmImplements, String mLivestocks, String mStatus, String mVillageName, String mStateName, String mDistrictName, String mBlockName, String mTalukName, String mPanchayatName, String mTrader, String mDependentName) {
        // Assigning through this writes shared static state, so the previous profile's values are
        // lost here.
        this._Id = id;
        this._UserId = userId;
        this._ProfileName = profileName;
        this._AliasName = aliasName;
        this.mFather_spouse_name = mFather_spouse_name;
        this.mDependents = mDependents;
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
        this.mPhoto = mPhoto;
        this.mIncome_category = mIncome_category;
        this.mPromoter = mPromoter;
        this.mLandHoldings = mLandHoldings;
        this.mFarmImplements = mFarmImplements;
        this.mLivestocks = mLivestocks;
        this.mStatus = mStatus;
        this.mVillageName = mVillageName;
        this.mStateName = mStateName;
        this.mDistrictName = mDistrictName;
        this.mBlockName = mBlockName;
        this.mTalukName = mTalukName;
        this.mPanchayatName = mPanchayatName;
        this.mTrader = mTrader;
        this.mDependentName = mDependentName;
    }

    /**
     * There are no setters, so the constructor is the only writer. Before the first construction,
     * every getter returns null.
     */
    public static String get_AliasName() {
        return _AliasName;
    }

    public static String get_Id() {
        return _Id;
    }

    public static String get_ProfileName() {
        return _ProfileName;
    }

    public static String get_UserId() {
        return _UserId;
    }

    public static String getmAadhhar_number() {
        return mAadhhar_number;
    }

    public static String getmAge() {
        return mAge;
    }

    public static String getmBlock() {
        return mBlock;
    }

    public static String getmDependents() {
        return mDependents;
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

    public static String getmFarmImplements() {
        return mFarmImplements;
    }

    public static String getmFather_spouse_name() {
        return mFather_spouse_name;
    }

    public static String getmGram_panchayat() {
        return mGram_panchayat;
    }

    public static String getmIncome_category() {
        return mIncome_category;
    }

    public static String getmLandHoldings() {
        return mLandHoldings;
    }

    public static String getmLivestocks() {
        return mLivestocks;
    }

    public static String getmMobile_number() {
        return mMobile_number;
    }

    public static String getmPhoto() {
        return mPhoto;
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

    public static String getmStatus() {
        return mStatus;
    }

    public static String getmStreet() {
        return mStreet;
    }

    public static String getmTaluk() {
        return mTaluk;
    }

    public static String getmVillage() {
        return mVillage;
    }

    public static String getmStateName() {
        return mStateName;
    }

    public static String getmDistrictName() {
        return mDistrictName;
    }

    public static String getmVillageName() {
        return mVillageName;
    }

    public static String getmBlockName() {
        return mBlockName;
    }

    public static String getmTalukName() {
        return mTalukName;
    }

    public static String getmPanchayatName() {
        return mPanchayatName;
    }

    public static String getmTrader() {
        return mTrader;
    }

    public static String getmDependentName() {
        return mDependentName;
    }
}
