/*
 * Read-only holder of a full farmer profile as strings: identifiers, names, family and contact
 * details, address parts, date of birth, age, photo, income category, promoter, trader and
 * dependent name, plus values for land holdings, farm implements and livestock. Values enter only
 * through the 34-argument constructor and leave through one getter per field. Places are held
 * twice, as mState, mDistrict, mBlock, mTaluk, mGram_panchayat and mVillage and again as separate
 * ...Name fields, and each form is returned on its own. Unlike AddFarmer, the fields belong to
 * each instance.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

/**
 * Holds a farmer profile read back for display. Each object keeps its own values, so several
 * profiles can be held at once.
 */
public class GetFarmerProfile {
    /**
     * The first four fields use a leading underscore and the rest an m prefix. The getters follow
     * the same split, as in get_Id against getmAge, and a caller must match it when looking one
     * up.
     */
    private String _Id;
    private String _UserId;
    private String _ProfileName;
    private String _AliasName;
    private String mFather_spouse_name;
    private String mDependents;
    private String mAadhhar_number;
    private String mMobile_number;
    private String mPincode;
    private String mState;
    private String mDistrict;
    private String mBlock;
    private String mTaluk;
    private String mGram_panchayat;
    private String mVillage;
    private String mStreet;
    private String mDoor_no;
    private String mDob;
    private String mAge;
    private String mPhoto;
    private String mIncome_category;
    private String mPromoter;
    /**
     * mLandHoldings, mFarmImplements and mLivestocks are single strings. This class does not split
     * or parse them into LandHoldingList or FarmImplementsList objects.
     */
    private String mLandHoldings;
    private String mFarmImplements;
    private String mLivestocks;
    private String mStatus;
    /**
     * These ...Name fields sit beside the matching place fields and do not replace them. The
     * getter chooses the form: getmState returns mState, and getmStateName returns mStateName.
     */
    private String mVillageName;
    private String mStateName;
    private String mDistrictName;
    private String mBlockName;
    private String mTalukName;
    private String mPanchayatName;
    private String mTrader;
    private String mDependentName;

    /**
     * All 34 arguments are Strings taken by position, so a misordered call still compiles. The
     * place names come after mStatus in the order village, state, district, block, taluk,
     * panchayat, unlike the state-first order of mState through mVillage. mTrader and
     * mDependentName are the last two arguments.
     */
    public GetFarmerProfile(String id, String userId, String profileName, String aliasName, String mFather_spouse_name, String mDependents, String mAadhhar_number, String mMobile_number, String mPincode, String mState, String mDistrict, String mBlock, String mTaluk, String mGram_panchayat, String mVillage, String mStreet, String mDoor_no, String mDob, String mAge, String mPhoto, String mIncome_category, String mPromoter, String mLandHoldings, String mFarmImplements, String mLivestocks, String mStatus, String mVillageName, String mStateName, String mDistrictName, String mBlockName, String mTalukName, String mPanchayatName, String mTrader, String mDependentName) {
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
     * There are no setters, so the constructor is the only writer.
     */
    public String get_AliasName() {
        return _AliasName;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_UserId() {
        return _UserId;
    }

    public String getmAadhhar_number() {
        return mAadhhar_number;
    }

    public String getmAge() {
        return mAge;
    }

    public String getmBlock() {
        return mBlock;
    }

    public String getmDependents() {
        return mDependents;
    }

    public String getmDistrict() {
        return mDistrict;
    }

    public String getmDob() {
        return mDob;
    }

    public String getmDoor_no() {
        return mDoor_no;
    }

    public String getmFarmImplements() {
        return mFarmImplements;
    }

    public String getmFather_spouse_name() {
        return mFather_spouse_name;
    }

    public String getmGram_panchayat() {
        return mGram_panchayat;
    }

    public String getmIncome_category() {
        return mIncome_category;
    }

    public String getmLandHoldings() {
        return mLandHoldings;
    }

    public String getmLivestocks() {
        return mLivestocks;
    }

    public String getmMobile_number() {
        return mMobile_number;
    }

    public String getmPhoto() {
        return mPhoto;
    }

    public String getmPincode() {
        return mPincode;
    }

    public String getmPromoter() {
        return mPromoter;
    }

    public String getmState() {
        return mState;
    }

    /**
     * mStatus is returned as stored, and no meaning is given to its value here.
     */
    public String getmStatus() {
        return mStatus;
    }

    public String getmStreet() {
        return mStreet;
    }

    public String getmTaluk() {
        return mTaluk;
    }

    public String getmVillage() {
        return mVillage;
    }

    public String getmStateName() {
        return mStateName;
    }

    public String getmDistrictName() {
        return mDistrictName;
    }

    public String getmVillageName() {
        return mVillageName;
    }

    public String getmBlockName() {
        return mBlockName;
    }

    public String getmTalukName() {
        return mTalukName;
    }

    public String getmPanchayatName() {
        return mPanchayatName;
    }

    public String getmTrader() {
        return mTrader;
    }

    /**
     * mDependentName is separate from mDependents, which takes its own value from the sixth
     * constructor argument.
     */
    public String getmDependentName() {
        return mDependentName;
    }
}
