/*
 * Plain holder for a title, a subtitle, a flag string and an int id, each with a getter and a
 * setter.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage.model;

public class StorageModel {

    private String mFlag;
    private String mTitle;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    private int mId;
    private String mSubTitle;

    /**
     * Parameters map in this order: msgname to mTitle, message to mSubTitle, msgflag to mFlag and
     * id to mId.
     */
    public StorageModel(String msgname , String message , String msgflag  ,  int id) {
        this.mTitle = msgname;
        this.mSubTitle = message;
        this.mFlag = msgflag;
        this.mId = id;
    }

    public String getmFlag() {
        return mFlag;
    }

    public int getmId() {
        return mId;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }


    public void setmFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }
}
