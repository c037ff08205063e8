/*
 * Holds one irrigation record that Gson decodes from JSON. Each field is filled from the key named
 * in its @SerializedName, and the getters and setters only read and replace those fields.
 * Status_response_Irrigation carries a list of these records under "sourceofirrigationlist". Every
 * field is a String, so values the server may send as numbers, such as well counts or a year,
 * arrive as text and the caller must parse them.
 */
package com.miritro.fpo.transaction.profile.Irrigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Irrigation_Response {

    /**
     * Gson assigns only the keys it finds, so a key missing from the JSON leaves its field null.
     * Any getter here can return null.
     */
    @SerializedName("source_irrigation")
    @Expose
    private String _SourceIrrigation;
    /**
     * Counts are kept as text. Gson's String adapter reads a JSON number such as 3 as "3", so
     * parse the value or compare it as a string rather than treating it as an int.
     */
    @SerializedName("no_of_wells")
    @Expose
    private String _NoOfWells;
    @SerializedName("no_of_tubewells")
    @Expose
    private String _NoOfTubeWells;
    @SerializedName("farm_pond")
    @Expose
    private String _FarmPond;
    @SerializedName("construct_form_pond")
    @Expose
    private String _ConstructFormPond;
    @SerializedName("irrigation_method")
    @Expose
    private String _IrrigationMethod;
    @SerializedName("subsidy_availed")
    @Expose
    private String _SubsidyAvailed;
    @SerializedName("farm_subsidy_availed")
    @Expose
    private String _FarmSubsidyAvailed;
    /**
     * The year is stored exactly as sent, with no range or format check. Whatever text the server
     * sends is what get_SubsidyClaimedYear returns.
     */
    @SerializedName("subsidy_claimed_year")
    @Expose
    private String _SubsidyClaimedYear;
    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;

    public String get_SourceIrrigation() {
        return _SourceIrrigation;
    }

    public void set_SourceIrrigation(String _SourceIrrigation) {
        this._SourceIrrigation = _SourceIrrigation;
    }

    public String get_NoOfWells() {
        return _NoOfWells;
    }

    public void set_NoOfWells(String _NoOfWells) {
        this._NoOfWells = _NoOfWells;
    }

    public String get_NoOfTubeWells() {
        return _NoOfTubeWells;
    }

    public void set_NoOfTubeWells(String _NoOfTubeWells) {
        this._NoOfTubeWells = _NoOfTubeWells;
    }

    public String get_FarmPond() {
        return _FarmPond;
    }

    public void set_FarmPond(String _FarmPond) {
        this._FarmPond = _FarmPond;
    }

    public String get_ConstructFormPond() {
        return _ConstructFormPond;
    }

    public void set_ConstructFormPond(String _ConstructFormPond) {
        this._ConstructFormPond = _ConstructFormPond;
    }

    public String get_IrrigationMethod() {
        return _IrrigationMethod;
    }

    public void set_IrrigationMethod(String _IrrigationMethod) {
        this._IrrigationMethod = _IrrigationMethod;
    }

    public String get_SubsidyAvailed() {
        return _SubsidyAvailed;
    }

    public void set_SubsidyAvailed(String _SubsidyAvailed) {
        this._SubsidyAvailed = _SubsidyAvailed;
    }

    public String get_FarmSubsidyAvailed() {
        return _FarmSubsidyAvailed;
    }

    public void set_FarmSubsidyAvailed(String _FarmSubsidyAvailed) {
        this._FarmSubsidyAvailed = _FarmSubsidyAvailed;
    }

    public String get_SubsidyClaimedYear() {
        return _SubsidyClaimedYear;
    }

    public void set_SubsidyClaimedYear(String _SubsidyClaimedYear) {
        this._SubsidyClaimedYear = _SubsidyClaimedYear;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    /**
     * Like every setter in this class, it stores the given reference without checks. Passing null
     * clears the value, and Gson's default settings then leave the key out when serializing.
     */
    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }
}
