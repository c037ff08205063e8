/*
 * Immutable per-object row for one land holding of a farmer, held as eight strings: land id,
 * farmer user id, ownership type, name, land type, address, profile name and status. The
 * constructor sets them once and the getters return them unchanged. Instances are independent, so
 * several of them can describe several holdings at once.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

public class LandHoldingList {

    private final String mLandId;
    private final String mFarmerUserId;
    private final String mOwnershipType;
    private final String mName;
    private final String mLandType;
    private final String mAddress;
    private final String mProfileName;
    private final String mStatus;

    /**
     * The arguments follow the field order exactly, with mProfileName just before mStatus, the
     * last argument.
     */
    public LandHoldingList(String mLandId, String mFarmerUserId, String mOwnershipType, String mName, String mLandType, String mAddress, String mProfileName,String mStatus) {
        this.mLandId = mLandId;
        this.mFarmerUserId = mFarmerUserId;
        this.mOwnershipType = mOwnershipType;
        this.mName = mName;
        this.mLandType = mLandType;
        this.mAddress = mAddress;
        this.mProfileName = mProfileName;
        this.mStatus = mStatus;
    }

    public String getmAddress() {
        return mAddress;
    }

    public String getmFarmerUserId() {
        return mFarmerUserId;
    }

    public String getmLandId() {
        return mLandId;
    }

    public String getmLandType() {
        return mLandType;
    }

    public String getmName() {
        return mName;
    }

    public String getmOwnershipType() {
        return mOwnershipType;
    }

    public String getmProfileName() {
        return mProfileName;
    }

    public String getmStatus() {
        return mStatus;
    }
}
