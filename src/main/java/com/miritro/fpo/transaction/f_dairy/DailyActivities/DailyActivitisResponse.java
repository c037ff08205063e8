/*
 * Gson fills one element of the daily-activities "result" array, mapping seven JSON keys to String
 * fields read back through getters. Dates and durations are held as raw text and never parsed
 * here, so format handling is left to callers.
 */
package com.miritro.fpo.transaction.f_dairy.DailyActivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyActivitisResponse {

    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * The date stays as the text the server sent; sorting these strings orders them by characters,
     * not by calendar date, unless the format happens to sort that way.
     */
    @SerializedName("activity_date")
    @Expose
    private String _ActivityDate;

    @SerializedName("work_type")
    @Expose
    private String _WorkType;

    @SerializedName("nature_of_work")
    @Expose
    private String _NatureOfWork;

    @SerializedName("fields_details")
    @Expose
    private String _FieldsDetails;

    /**
     * The time spent is text with no unit attached here, so a caller must parse it before adding
     * values up.
     */
    @SerializedName("time_spent")
    @Expose
    private String _TimeSpent;

    @SerializedName("member_name")
    @Expose
    private String _MemberName;

    // Getter

    public String get_Id() {
        // Any getter returns null when its key was absent from the reply.
        return _Id;
    }

    public String get_ActivityDate() {
        return _ActivityDate;
    }

    public String get_WorkType() {
        return _WorkType;
    }

    public String get_NatureOfWork() {
        return _NatureOfWork;
    }

    public String get_FieldsDetails() {
        return _FieldsDetails;
    }

    public String get_TimeSpent() {
        return _TimeSpent;
    }

    public String get_MemberName() {
        return _MemberName;
    }

    // Setter

    public void set_Id(String _Id) {
        // Setters assign without checks and replace the parsed values.
        this._Id = _Id;
    }

    public void set_ActivityDate(String _ActivityDate) {
        this._ActivityDate = _ActivityDate;
    }

    public void set_WorkType(String _WorkType) {
        this._WorkType = _WorkType;
    }

    public void set_NatureOfWork(String _NatureOfWork) {
        this._NatureOfWork = _NatureOfWork;
    }

    public void set_FieldsDetails(String _FieldsDetails) {
        this._FieldsDetails = _FieldsDetails;
    }

    public void set_TimeSpent(String _TimeSpent) {
        this._TimeSpent = _TimeSpent;
    }

    public void set_MemberName(String _MemberName) {
        this._MemberName = _MemberName;
    }
}
