/*
 * Serializable holder for one daily-activity row: an integer id plus date, work type, field,
 * nature of work, members and time spent, all as strings. Daily_Activites fills and reads it
 * through these plain getters and setters.
 */
package com.miritro.fpo.database.farmer_dairy.DailyActivities;

import java.io.Serializable;

public class DailyActivitiesDto implements Serializable {

    /**
     * Row id from the table's auto-incremented key; it stays 0 until setmId is called, and the
     * insert path in Daily_Activites never reads it.
     */
    private int mId;
    private String mDate, mWorktype, mSelectField, mNatureOfWork, mSelectMembers, mTimeSpent;

    public String getmDate() {
        return mDate;
    }

    public int getmId() {
        return mId;
    }

    public String getmNatureOfWork() {
        return mNatureOfWork;
    }

    public String getmSelectField() {
        return mSelectField;
    }

    public String getmSelectMembers() {
        return mSelectMembers;
    }

    public String getmTimeSpent() {
        return mTimeSpent;
    }

    public String getmWorktype() {
        return mWorktype;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmNatureOfWork(String mNatureOfWork) {
        this.mNatureOfWork = mNatureOfWork;
    }

    public void setmSelectField(String mSelectField) {
        this.mSelectField = mSelectField;
    }

    public void setmSelectMembers(String mSelectMembers) {
        this.mSelectMembers = mSelectMembers;
    }

    public void setmTimeSpent(String mTimeSpent) {
        this.mTimeSpent = mTimeSpent;
    }

    public void setmWorktype(String mWorktype) {
        this.mWorktype = mWorktype;
    }

}
