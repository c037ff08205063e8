/*
 * Gson data model for one photo or video entry. Each @SerializedName maps a JSON key such as
 * photo_video_link onto an underscore field, and @Expose keeps that field when Gson is built to
 * skip unannotated fields. The getters and setters only read and write those fields, which stay
 * null when a key is missing from the JSON.
 */
package com.miritro.fpo.transaction.zero_budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo_Videos_Response {
    @SerializedName("photo_video_id")
    @Expose
    private String _id;
    @SerializedName("photo_video_title")
    @Expose
    private String _title;
    @SerializedName("photo_video_desc")
    @Expose
    private String _desc;
    @SerializedName("photo_video_link")
    @Expose
    private String _photo_video_link;

    public String get_desc() {
        return _desc;
    }

    public void set_desc(String _desc) {
        this._desc = _desc;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_photo_video_link() {
        return _photo_video_link;
    }

    public void set_photo_video_link(String _photo_video_link) {
        this._photo_video_link = _photo_video_link;
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

}
