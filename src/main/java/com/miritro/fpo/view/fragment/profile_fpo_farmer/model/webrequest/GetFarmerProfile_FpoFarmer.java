/*
 * Holds a farmer profile as strings: ids, names, contact, location, birth date, age, photo, income
 * category, promoter, land holdings, implements, livestock and status. The constructor is the only
 * writer and every field is static. Each construction therefore replaces the whole profile for the
 * class, and the static getters return the latest values, or null before the first construction.
 * Location parts appear twice, as a plain field and a matching Name field, and the constructor
 * takes all the Name values last, after status.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

public class GetFarmerProfile_FpoFarmer {

    /**
     * Static slots shared by all instances; there are no setters, so a value read after another
     * construction comes from the newer profile.
     */
    private static String _Id, _UserId, _ProfileName, _AliasName, mFather_spouse_name, mDependents, mAadhhar_number, mMobile_number, mPincode, mState, mStateName, mDistrict, mDistrictName, mBlock, mBlockName,
            mTaluk, mTalukName, mGram_panchayat, mPanchayatName, mVillage, mVillageName, mStreet, mDoor_no, mDob, mAge, mPhoto, mIncome_category, mPromoter, mLandHoldings, mFarmImplements, mLivestocks, mStatus;

    /**
     * The argument order differs from the field order: the six Name values follow status, in the
     * order villageName, stateName, districtName, blockName, talukName, panchayatName. A caller
     * passing them in field order would store, for example, the state name in mVillageName. Every
     * argument is stored unchecked.
     */
    public GetFarmerProfile_FpoFarmer(String id, String userId, String profileName, String aliasName, String father_spouse_name, String dependents, String aadhhar_number, String mobile_number, String pincode, String state, String district, String block, String taluk, String gram_panchayat, String village, String street, String door_no, String dob, String age, String photo, String income_category, String promoter, String landHoldings, String farmImplements, String livestocks, String status, String villageName, String stateName, String districtName, String blockName, String talukName, String panchayatName) {
        _Id = id;
        _UserId = userId;
        _ProfileName = profileName;
        _AliasName = aliasName;
        mFather_spouse_name = father_spouse_name;
        mDependents = dependents;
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
        mPhoto = photo;
        mIncome_category = income_category;
        mPromoter = promoter;
        // Land holdings, implements and livestock are each a single string here, not a list; any
        // structure inside them is left to the reader.
        mLandHoldings = landHoldings;
        mFarmImplements = farmImplements;
        mLivestocks = livestocks;
        mStatus = status;
        mVillageName = villageName;
        mStateName = stateName;
        mDistrictName = districtName;
        mBlockName = blockName;
        mTalukName = talukName;
        mPanchayatName = panchayatName;
    }

    /**
     * Getters need no instance and return the shared value as stored.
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

    /**
     * The Name getters read values set from the trailing constructor arguments, separate from the
     * plain location getters beside them.
     */
    public static String getmBlockName() {
        return mBlockName;
    }

    public static String getmDependents() {
        return mDependents;
    }

    public static String getmDistrict() {
        return mDistrict;
    }

    public static String getmDistrictName() {
        return mDistrictName;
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

    public static String getmPanchayatName() {
        return mPanchayatName;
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

    public static String getmStateName() {
        return mStateName;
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

    public static String getmTalukName() {
        return mTalukName;
    }

    public static String getmVillage() {
        return mVillage;
    }

    public static String getmVillageName() {
        return mVillageName;
    }
}
