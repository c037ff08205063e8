package com.miritro.fpo.view.fragment.labour.pojo;

/**
 * Group row of the labour expandable lists: a date (title), a work type code ("1" farm work,
 * "2" others) and a time code ("1" full day, "2" half day) or, in the payment list, a text.
 */
public class AttendanceModel {
    private String date;
    private String workType;
    private String time;

    public AttendanceModel(String date, String workType, String time) {
        this.date = date;
        this.workType = workType;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getWorkType() {
        return workType;
    }

    public String getTime() {
        return time;
    }
}
