/*
 * Record of one land holding row: land id, farmer user id, ownership type, name, land type,
 * address, profile name and status, all strings. Fields are final and only read by getters, so a
 * built object keeps its values. Because the class is Serializable, an object can be written out
 * and restored whole.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

import java.io.Serializable;

public class LandHoldingList_FpoFarmer implements Serializable {

    private final String mLandId;
    private final String mFarmerUserId;
    private final String mOwnershipType;
    private final String mName;
    private final String mLandType;
    private final String mAddress ;
    private final String mProfileName;
    private final String mStatus;

    /**
     * Eight positional string arguments are stored as given, unchecked; nulls pass through to the
     * getters.
     */
    public LandHoldingList_FpoFarmer(String landId, String farmerUserId, String ownershipType, String name, String landType, String address, String profileName, String status) {
        mLandId = landId;
        mFarmerUserId = farmerUserId;
        mOwnershipType = ownershipType;
        mName = name;
        mLandType = landType;
        mAddress = address;
        mProfileName = profileName;
        mStatus = status;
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
