/*
 * Holds the title, subtitle and numeric id of one group row in the daily activities list.
 * ListDailyActivities fills it with the work type, the activity date and the record id parsed to
 * an int.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.model;

public class DailyActivityModel {
    private String mTitle;
    private String mSubTitle;
    private int mId;

    public DailyActivityModel(String mTitle, String mSubTitle, int mId) {
        this.mTitle = mTitle;
        this.mSubTitle = mSubTitle;
        this.mId = mId;
    }

    public int getmId() {
        return mId;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public String getmTitle() {

        return mTitle;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
