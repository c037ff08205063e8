/*
 * Row data for a list with a title, a subtitle and two ints, leftImage and rightImage. The single
 * constructor requires all four, and each can be changed through its setter.
 */
package com.miritro.fpo.model;

public class Recycler_RowItem_Timeline {

    private String title,subTitle;
    private int leftImage, rightImage;

    /**
     * The argument order is left image, title, subtitle, right image, so the two ints sit at
     * either end.
     */
    public Recycler_RowItem_Timeline(int leftImage, String title, String subTitle, int rightImage) {
        this.leftImage = leftImage;
        this.title = title;
        this.subTitle = subTitle;
        this.rightImage = rightImage;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(int leftImage) {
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
