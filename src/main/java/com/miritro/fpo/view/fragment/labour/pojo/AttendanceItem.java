/*
 * Plain holder for one labourer's attendance state. The constructor sets all eleven fields. Only
 * the six attendance fields (leave, overtime, date, time, wages and extra) have setters; id, name,
 * photo, gender and mobile are fixed once the item is built. Every value, flags and amounts
 * included, is kept as a String.
 */
package com.miritro.fpo.view.fragment.labour.pojo;

/**
 * One enrolled labourer on the attendance screen. iSLeave ("true"/"false") marks the labourer
 * present, iSOvertime marks overtime; date, time, wagesAmt and extraAmt are filled in on submit.
 */
public class AttendanceItem {
    private String id;
    private String name;
    private String photo;
    private String gender;
    private String mobile;
    /**
     * Holds the text "true" or "false" rather than a boolean, so callers must compare strings.
     */
    private String iSLeave;
    private String iSOvertime;
    private String date;
    private String time;
    private String wagesAmt;
    private String extraAmt;

    public AttendanceItem(String id, String name, String photo, String gender, String mobile, String iSLeave,
                          String iSOvertime, String date, String time, String wagesAmt, String extraAmt) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.gender = gender;
        this.mobile = mobile;
        this.iSLeave = iSLeave;
        this.iSOvertime = iSOvertime;
        this.date = date;
        this.time = time;
        this.wagesAmt = wagesAmt;
        this.extraAmt = extraAmt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getiSLeave() {
        return iSLeave;
    }

    /**
     * Replaces the leave flag in place; the screen keeps the same item and only changes its state.
     */
    public void setiSleave(String iSLeave) {
        this.iSLeave = iSLeave;
    }

    public String getiSOvertime() {
        return iSOvertime;
    }

    public void setiSOvertime(String iSOvertime) {
        this.iSOvertime = iSOvertime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String geTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getwagesAmt() {
        return wagesAmt;
    }

    /**
     * The amount stays text, so any number format checks have to happen before this setter is
     * called.
     */
    public void setWagesAmt(String wagesAmt) {
        this.wagesAmt = wagesAmt;
    }

    public String getExtraAmt() {
        return extraAmt;
    }

    public void setExtraAmt(String extraAmt) {
        this.extraAmt = extraAmt;
    }
}
