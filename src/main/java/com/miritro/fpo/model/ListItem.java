/*
 * Parcelable holder for a name, a mobile number and a profile photo status string, so these items
 * can travel between Android components inside Parcels. writeToParcel writes the three strings in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.miritro.fpo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItem implements Parcelable {

    /**
     * Android calls this to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel in) {
            return new ListItem(in);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };

    private String mName;
    private String mMobileNumber;
    private String mProfilePhotoStatus;

    /**
     * Leaves all three fields null.
     */
    public ListItem() {
    }


    public ListItem(String name, String mobile_number, String profile_photo_status) {
        mName = name;
        mMobileNumber = mobile_number;
        mProfilePhotoStatus = profile_photo_status;
    }


    /**
     * Must read in the same order writeToParcel writes: name, mobile number, profile photo status.
     * Changing one side alone would shift values into the wrong fields.
     */
    public ListItem(Parcel in) {
        mName = in.readString();
        mMobileNumber = in.readString();
        mProfilePhotoStatus = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }


    public String getName() {
        return mName;
    }



    public String getProfilePhotoStatus() {
        return mProfilePhotoStatus;
    }



    /**
     * Setter for the name, spelled seName; callers must use that spelling.
     */
    public void seName(String name) {
        mName = name;
    }

    public void setMobileNumber(String mobile_number) {
        mMobileNumber = mobile_number;
    }

    public void setProfilePhotoStatus(String profile_photo_status) {
        mProfilePhotoStatus = profile_photo_status;
    }




    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mName);
        parcel.writeString(mMobileNumber);
        parcel.writeString(mProfilePhotoStatus);
    }
}
