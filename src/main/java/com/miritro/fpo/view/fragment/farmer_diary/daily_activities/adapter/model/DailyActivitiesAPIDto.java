/*
 * Holds one set of daily-activity form values (date, work type, field, nature of work, members,
 * time spent) in static fields with static getters and setters. Every caller in the process
 * therefore reads and writes the same single copy, and no instance is ever needed.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.model;

public class DailyActivitiesAPIDto {
    /**
     * Each value is null until its setter is called, and a later set overwrites it for all
     * readers.
     */
    private static String mDate;
    private static String mWorktype;
    private static String mSelectField;
    private static String mNatureOfWork;
    private static String mSelectMembers;
    private static String mTimeSpent;

    public static String getDate() {
        return mDate;
    }

    public static String getWorktype() {
        return mWorktype;
    }

    public static String getSelectField() {
        return mSelectField;
    }

    public static String getNatureOfWork() {
        return mNatureOfWork;
    }

    public static String getSelectMembers() {
        return mSelectMembers;
    }

    public static String getTimeSpent() {
        return mTimeSpent;
    }

    public static void setDate(String mDate) {
        DailyActivitiesAPIDto.mDate = mDate;
    }

    public static void setWorktype(String mWorktype) {
        DailyActivitiesAPIDto.mWorktype = mWorktype;
    }

    public static void setSelectField(String mSelectField) {
        DailyActivitiesAPIDto.mSelectField = mSelectField;
    }

    public static void setNatureOfWork(String mNatureOfWork) {
        DailyActivitiesAPIDto.mNatureOfWork = mNatureOfWork;
    }

    public static void setSelectMembers(String mSelectMembers) {
        DailyActivitiesAPIDto.mSelectMembers = mSelectMembers;
    }

    public static void setTimeSpent(String mTimeSpent) {
        DailyActivitiesAPIDto.mTimeSpent = mTimeSpent;
    }
}
