/*
 * Holds one entry of the "sourceofirrigationlist" array read by Status_response_Irrigation_New.
 * Gson copies each listed JSON key into the matching String field, and the getters and setters
 * only read and write those fields. Every value, counts and years included, is kept as text, so
 * callers must parse numbers themselves and treat a missing key as null.
 */
package com.miritro.fpo.transaction.profile_new.Irrigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Irrigation_Response_New {
    @SerializedName("farm_pond")
    @Expose
    private String _FarmPond;
    /**
     * The key is "construct_form_pond", which is separate from "farm_pond" above. Each must match
     * the response's spelling exactly, or its field stays null.
     */
    @SerializedName("construct_form_pond")
    @Expose
    private String _ConstructFormPond;
    @SerializedName("farm_subsidy_availed")
    @Expose
    private String _FarmSubsidyAvailed;
    @SerializedName("irrigation_method")
    @Expose
    private String _IrrigationMethod;
    /**
     * Well counts are Strings. Gson also accepts a JSON number here and stores its text, so 3
     * becomes "3", but nothing checks that the value is numeric or non-negative.
     */
    @SerializedName("no_of_tubewells")
    @Expose
    private String _NoOfTubeWells;
    @SerializedName("no_of_wells")
    @Expose
    private String _NoOfWells;
    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;
    @SerializedName("source_irrigation")
    @Expose
    private String _SourceIrrigation;
    /**
     * The two subsidy keys, "farm_subsidy_availed" and "subsidy_availed", are kept separately. The
     * class does not relate them to each other or to the claimed year.
     */
    @SerializedName("subsidy_availed")
    @Expose
    private String _SubsidyAvailed;
    @SerializedName("subsidy_claimed_year")
    @Expose
    private String _SubsidyClaimedYear;

    public String get_ConstructFormPond() {
        return _ConstructFormPond;
    }

    public String get_FarmPond() {
        return _FarmPond;
    }

    public String get_FarmSubsidyAvailed() {
        return _FarmSubsidyAvailed;
    }

    public String get_IrrigationMethod() {
        return _IrrigationMethod;
    }

    public String get_NoOfTubeWells() {
        return _NoOfTubeWells;
    }

    public String get_NoOfWells() {
        return _NoOfWells;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_SourceIrrigation() {
        return _SourceIrrigation;
    }

    public String get_SubsidyAvailed() {
        return _SubsidyAvailed;
    }

    public String get_SubsidyClaimedYear() {
        return _SubsidyClaimedYear;
    }

    public void set_ConstructFormPond(String value) {
        this._ConstructFormPond = value;
    }

    public void set_FarmPond(String value) {
        this._FarmPond = value;
    }

    public void set_FarmSubsidyAvailed(String value) {
        this._FarmSubsidyAvailed = value;
    }

    public void set_IrrigationMethod(String value) {
        this._IrrigationMethod = value;
    }

    public void set_NoOfTubeWells(String value) {
        this._NoOfTubeWells = value;
    }

    public void set_NoOfWells(String value) {
        this._NoOfWells = value;
    }

    public void set_ProfileName(String value) {
        this._ProfileName = value;
    }

    public void set_SourceIrrigation(String value) {
        this._SourceIrrigation = value;
    }

    public void set_SubsidyAvailed(String value) {
        this._SubsidyAvailed = value;
    }

    public void set_SubsidyClaimedYear(String value) {
        this._SubsidyClaimedYear = value;
    }
}
