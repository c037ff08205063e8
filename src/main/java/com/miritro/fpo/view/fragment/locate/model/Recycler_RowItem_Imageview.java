package com.miritro.fpo.view.fragment.locate.model;

/**
 * Row model with an image resource, a title and a subtitle.
 */
public class Recycler_RowItem_Imageview {

    private int image;
    private String title, subTitle;

    public Recycler_RowItem_Imageview(int image, String title, String subTitle) {
        this.image = image;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
