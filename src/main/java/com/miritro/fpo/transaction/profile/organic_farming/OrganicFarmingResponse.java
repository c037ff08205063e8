package com.miritro.fpo.transaction.profile.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganicFarmingResponse {

    @Expose
    @SerializedName("profile_name")
    private String _ProfileName;

    /**
     * Refers to a land holding by id as text only; no holding object is attached.
     */
    @Expose
    @SerializedName("land_holdings_id")
    private String _LandHoldingId;

    @Expose
    @SerializedName("organic_former")
    private String _OrganicFarmer;

    /**
     * Area and unit arrive under two keys and must be read together: an area of "2.5" means
     * nothing without the unit string beside it. This class does not combine or convert them.
     */
    @Expose
    @SerializedName("cultivation_area")
    private String _CultivationArea;

    @Expose
    @SerializedName("area_uom")
    private String _CultivationAreaUom;

    /**
     * These keys are spelled "certifiation" on the wire, unlike the Java field names; changing the
     * SerializedName to match the field name would stop Gson from filling these fields.
     */
    @Expose
    @SerializedName("certifiation")
    private String _Certification;

    @Expose
    @SerializedName("certifiation_date")
    private String _CertificationDate;

    /**
     * The period bounds are unparsed strings, so checking that the start precedes the end needs a
     * date format known to the caller.
     */
    @Expose
    @SerializedName("certifiation_period_from")
    private String _CertificationPeriodFrom;

    @Expose
    @SerializedName("certifiation_period_to")
    private String _CertificationPeriodTo;

    @Expose
    @SerializedName("certification_agency")
    private String _CertificationAgency;

    /**
     * This key differs from "certifiation" above, so the two fields are filled independently of
     * each other.
     */
    @Expose
    @SerializedName("organic_certifiation")
    private String _OrganicCertification;

    @Expose
    @SerializedName("accreditation_type")
    private String _AccreditationType;

    @Expose
    @SerializedName("jurisdiction")
    private String _Jurisdiction;

    /**
     * Products come under "certified_products" here and under a separate "certified_products_name"
     * below; the class does not keep the two in step.
     */
    @Expose
    @SerializedName("certified_products")
    private String _CertifiedProducts;

    /**
     * Unlike the other fields, this one has no underscore prefix, so its accessors are
     * getCertified_products_name and setCertified_products_name rather than following the get_ and
     * set_ pattern.
     */
    @Expose
    @SerializedName("certified_products_name")
    private String certified_products_name;

    /**
     * Getters return the stored strings as parsed, or null when the key was absent.
     */
    public String getCertified_products_name() {
        return certified_products_name;
    }

    public String get_AccreditationType() {
        return _AccreditationType;
    }

    public String get_Certification() {
        return _Certification;
    }

    public String get_CertificationAgency() {
        return _CertificationAgency;
    }

    public String get_CertificationDate() {
        return _CertificationDate;
    }

    public String get_CertificationPeriodFrom() {
        return _CertificationPeriodFrom;
    }

    public String get_CertificationPeriodTo() {
        return _CertificationPeriodTo;
    }

    public String get_CertifiedProducts() {
        return _CertifiedProducts;
    }

    public String get_CultivationArea() {
        return _CultivationArea;
    }

    public String get_CultivationAreaUom() {
        return _CultivationAreaUom;
    }

    public String get_Jurisdiction() {
        return _Jurisdiction;
    }

    public String get_LandHoldingId() {
        return _LandHoldingId;
    }

    public String get_OrganicCertification() {
        return _OrganicCertification;
    }

    public String get_OrganicFarmer() {
        return _OrganicFarmer;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    /**
     * Setters replace one field each with no checks; if the object is serialized with Gson, the
     * values go out under the same keys.
     */
    public void setCertified_products_name(String certified_products_name) {
        this.certified_products_name = certified_products_name;
    }

    public void set_AccreditationType(String _AccreditationType) {
        this._AccreditationType = _AccreditationType;
    }

    public void set_Certification(String _Certification) {
        this._Certification = _Certification;
    }

    public void set_CertificationAgency(String _CertificationAgency) {
        this._CertificationAgency = _CertificationAgency;
    }

    public void set_CertificationDate(String _CertificationDate) {
        this._CertificationDate = _CertificationDate;
    }

    public void set_CertificationPeriodFrom(String _CertificationPeriodFrom) {
        this._CertificationPeriodFrom = _CertificationPeriodFrom;
    }

    public void set_CertificationPeriodTo(String _CertificationPeriodTo) {
        this._CertificationPeriodTo = _CertificationPeriodTo;
    }

    public void set_CertifiedProducts(String _CertifiedProducts) {
        this._CertifiedProducts = _CertifiedProducts;
    }

    public void set_CultivationArea(String _CultivationArea) {
        this._CultivationArea = _CultivationArea;
    }

    public void set_CultivationAreaUom(String _CultivationAreaUom) {
        this._CultivationAreaUom = _CultivationAreaUom;
    }

    public void set_Jurisdiction(String _Jurisdiction) {
        this._Jurisdiction = _Jurisdiction;
    }

    public void set_LandHoldingId(String _LandHoldingId) {
        this._LandHoldingId = _LandHoldingId;
    }

    public void set_OrganicCertification(String _OrganicCertification) {
        this._OrganicCertification = _OrganicCertification;
    }

    public void set_OrganicFarmer(String _OrganicFarmer) {
        this._OrganicFarmer = _OrganicFarmer;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }
}
