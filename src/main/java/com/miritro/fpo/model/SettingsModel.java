/*
 * Holds a title, a subtitle and an int image for one row. The fields are package-private, so other
 * classes in com.miritro.fpo.model can read and write them directly.
 */
package com.miritro.fpo.model;

public class SettingsModel {

    String title,subTitle;
    int image;

    public SettingsModel(String title, String subTitle,int image) {
        this.title = title;
        this.subTitle = subTitle;
        this.image=image;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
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
}
