/*
 * Value holder for one map entry: two strings, a Bitmap and an int drawable value, all set
 * together by the constructor and each replaceable later through its own setter.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model;

import android.graphics.Bitmap;

public class ViewMapModel_FpoFarmer {

    private String mLand;
    private String mLandIdentification;
    private Bitmap mBitmap;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getDrawable() {
        return mDrawable;
    }

    /**
     * Declared after getDrawable, which is fine in Java; the constructor assigns it before any
     * getter can run.
     */
    private int mDrawable;

    public ViewMapModel_FpoFarmer(String land, String landIdentification, Bitmap bitmap, int drawable) {
        mLand = land;
        mLandIdentification = landIdentification;
        mBitmap = bitmap;
        mDrawable = drawable;
    }

    public String getLand() {
        return mLand;
    }

    public String getLandIdentification() {
        return mLandIdentification;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setDrawable(int drawable) {
        mDrawable = drawable;
    }

    public void setLand(String land) {
        mLand = land;
    }

    public void setLandIdentification(String landIdentification) {
        mLandIdentification = landIdentification;
    }
}
