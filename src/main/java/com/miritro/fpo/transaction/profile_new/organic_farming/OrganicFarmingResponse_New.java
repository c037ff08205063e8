/*
 * Holds one organic farming record, which Gson fills from a JSON object: land holding, organic
 * farmer flag, certification details, area, products and jurisdiction. Each field is a String read
 * from the key in its @SerializedName and stays null when that key is missing. The accessors only
 * read and write the fields, with no parsing or checks. StatusResponseOrganicFarming_New holds a
 * list of these records under its organiclist key.
 */
package com.miritro.fpo.transaction.profile_new.organic_farming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganicFarmingResponse_New {

    @SerializedName("profile_name")
    @Expose
    private String _ProfileName;
    /**
     * land_holdings_id is a reference kept as text. Nothing here checks that it points to an
     * existing holding.
     */
    @SerializedName("land_holdings_id")
    @Expose
    private String _LandHoldingId;
    /**
     * Gson matches these keys character for character. If a key string here changes in any way,
     * even its spelling, that value stops being read unless the server's key changes too.
     */
    @SerializedName("organic_former")
    @Expose
    private String _OrganicFarmer;
    /**
     * Several keys here use the spelling certifiation, and each must stay exactly as the server
     * sends it for its value to be read.
     */
    @SerializedName("certifiation")
    @Expose
    private String _Certification;
    /**
     * The area is a bare string, and its unit arrives separately under area_uom. The two must be
     * read together, because nothing here converts between units or parses the number.
     */
    @SerializedName("cultivation_area")
    @Expose
    private String _CultivationArea;
    @SerializedName("area_uom")
    @Expose
    private String _CultivationAreaUom;
    @SerializedName("organic_certifiation")
    @Expose
    private String _OrganicCertification;
    @SerializedName("accreditation_type")
    @Expose
    private String _AccreditationType;
    @SerializedName("certification_agency")
    @Expose
    private String _CertificationAgency;
    /**
     * The certification date and the period bounds are raw strings. No date format is checked
     * here, and nothing checks that the period start comes before its end.
     */
    @SerializedName("certifiation_date")
    @Expose
    private String _CertificationDate;
    @SerializedName("certifiation_period_from")
    @Expose
    private String _CertificationPeriodFrom;
    @SerializedName("certifiation_period_to")
    @Expose
    private String _CertificationPeriodTo;
    /**
     * certified_products and certified_products_name are separate keys, each a single String.
     * Nothing here splits them into a list or checks that the two match.
     */
    @SerializedName("certified_products")
    @Expose
    private String _CertifiedProducts;
    /**
     * Unlike the other fields, this one has no leading underscore, and its accessors are named to
     * match. Gson reads the field directly, so accessor names do not affect parsing.
     */
    @SerializedName("certified_products_name")
    @Expose
    private String certified_products_name;
    /**
     * jurisdiction is a single String, and nothing here looks it up in any list of jurisdictions.
     */
    @SerializedName("jurisdiction")
    @Expose
    private String _Jurisdiction;

    /**
     * Returns the product name text as received, or null if the key was absent.
     */
    public String getCertified_products_name() {
        return certified_products_name;
    }

    public String get_ProfileName() {
        return _ProfileName;
    }

    public String get_LandHoldingId() {
        return _LandHoldingId;
    }

    public String get_OrganicFarmer() {
        return _OrganicFarmer;
    }

    public String get_Certification() {
        return _Certification;
    }

    public String get_CultivationArea() {
        return _CultivationArea;
    }

    public String get_CultivationAreaUom() {
        return _CultivationAreaUom;
    }

    public String get_OrganicCertification() {
        return _OrganicCertification;
    }

    public String get_AccreditationType() {
        return _AccreditationType;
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

    public String get_Jurisdiction() {
        return _Jurisdiction;
    }

    public void set_ProfileName(String _ProfileName) {
        this._ProfileName = _ProfileName;
    }

    public void set_LandHoldingId(String _LandHoldingId) {
        this._LandHoldingId = _LandHoldingId;
    }

    public void set_OrganicFarmer(String _OrganicFarmer) {
        this._OrganicFarmer = _OrganicFarmer;
    }

    public void set_Certification(String _Certification) {
        this._Certification = _Certification;
    }

    public void set_CultivationArea(String _CultivationArea) {
        this._CultivationArea = _CultivationArea;
    }

    public void set_CultivationAreaUom(String _CultivationAreaUom) {
        this._CultivationAreaUom = _CultivationAreaUom;
    }

    public void set_OrganicCertification(String _OrganicCertification) {
        this._OrganicCertification = _OrganicCertification;
    }

    public void set_AccreditationType(String _AccreditationType) {
        this._AccreditationType = _AccreditationType;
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

    public void setCertified_products_name(String certified_products_name) {
        this.certified_products_name = certified_products_name;
    }

    public void set_Jurisdiction(String _Jurisdiction) {
        this._Jurisdiction = _Jurisdiction;
    }
}
