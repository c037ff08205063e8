/*
 * Mutable holder that pairs a land label and its identification string with a Bitmap and an int
 * drawable value. All four are set through the constructor and can each be replaced later by their
 * own setters.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model;

import android.graphics.Bitmap;

public class ViewMapModel {

    /**
     * May be null; nothing here checks it.
     */
    private Bitmap mBitmap;

    /**
     * Stored and returned as given; this class never reads or interprets the int.
     */
    private int mDrawable;

    private String mLand;

    private String mLandIdentification;

    /**
     * The parameter order (land, landIdentification, bitmap, drawable) differs from the field
     * declaration order, so callers must follow this signature.
     */
    public ViewMapModel(String land, String landIdentification, Bitmap bitmap, int drawable) {
        mLand = land;
        mLandIdentification = landIdentification;
        mBitmap = bitmap;
        mDrawable = drawable;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getDrawable() {
        return mDrawable;
    }

    public String getLand() {
        return mLand;
    }

    public String getLandIdentification() {
        return mLandIdentification;
    }

    /**
     * Replaces the stored reference only; the previous Bitmap is not touched here.
     */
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
