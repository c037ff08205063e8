/*
 * Row data for a list: a title, a subtitle, an optional left image as raw bytes and an int
 * rightImage. Each value can be read and replaced through its getter and setter.
 */
package com.miritro.fpo.model;

public class Recycler_RowItem_Circle_Image {

    private String title, subTitle;
    private byte[] leftImage;
    private int rightImage;

    /**
     * Leaves leftImage null, so code reading getLeftImage must allow for a missing image.
     */
    public Recycler_RowItem_Circle_Image(String title, String subTitle, int rightImage) {
        this.title = title;
        this.subTitle = subTitle;
        this.rightImage = rightImage;
    }

    /**
     * The byte array is stored as the given reference, so later changes to the caller's array show
     * up here.
     */
    public Recycler_RowItem_Circle_Image(byte[] leftImage, String title, String subTitle, int rightImage) {
        this.leftImage = leftImage;
        this.title = title;
        this.subTitle = subTitle;
        this.rightImage = rightImage;
    }

    public byte[] getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(byte[] leftImage) {
        this.leftImage = leftImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRightImage() {
        return rightImage;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }
}
