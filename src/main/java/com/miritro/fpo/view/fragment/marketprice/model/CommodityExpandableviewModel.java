/*
 * Mutable holder for one entry of an expandable commodity view: a title, two subtitle strings and
 * an int for the image on the right. The constructor sets all four values and the setters change
 * them. Nothing is checked, so nulls and any int pass through unchanged.
 */
package com.miritro.fpo.view.fragment.marketprice.model;

public class CommodityExpandableviewModel {
    private String title;
    private String subTitle_one;
    private String subTitle_two;
    private int rightImage;

    public CommodityExpandableviewModel(String title, String subTitle_one, String subTitle_two, int rightImage) {
        this.title = title;
        this.subTitle_one = subTitle_one;
        this.subTitle_two = subTitle_two;
        this.rightImage = rightImage;
    }

    public int getRightImage() {
        return rightImage;
    }

    public String getSubTitle_one() {
        return subTitle_one;
    }

    public String getSubTitle_two() {
        return subTitle_two;
    }

    public String getTitle() {
        return title;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }

    public void setSubTitle_one(String subTitle_one) {
        this.subTitle_one = subTitle_one;
    }

    public void setSubTitle_two(String subTitle_two) {
        this.subTitle_two = subTitle_two;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
