/*
 * Holds a video URL string together with a title and a subtitle. The fields are package-private,
 * so other classes in the same package can bypass the getters and setters.
 */
package com.miritro.fpo.model;

public class YoutubeModel {

    String videoUrl,title,subTitle;

    public YoutubeModel(String videoUrl, String title, String subTitle) {
        this.videoUrl = videoUrl;
        this.title = title;
        this.subTitle = subTitle;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
