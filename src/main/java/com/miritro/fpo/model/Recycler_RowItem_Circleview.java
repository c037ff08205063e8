/*
 * Row data for a list with a title, a subtitle and an int rightImage, all set in the constructor
 * and changeable through setters.
 */
package com.miritro.fpo.model;

public class Recycler_RowItem_Circleview {

    private String title, subTitle;
    private int rightImage;

    public Recycler_RowItem_Circleview(String title, String subTitle, int rightImage) {
        this.title = title;
        this.subTitle = subTitle;
        this.rightImage = rightImage;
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
