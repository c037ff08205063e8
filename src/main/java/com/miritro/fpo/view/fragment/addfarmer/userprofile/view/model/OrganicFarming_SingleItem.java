/*
 * Holds one organic farming record in static fields, so the process has a single shared copy: each
 * setter replaces a value for every reader and each getter returns the last value stored, null for
 * Strings and 0 for localId until set. The fields are plain text with no parsing or validation, so
 * dates and areas keep whatever form the caller used. Because the values persist after a screen is
 * done with them, opening another record needs every field it reads to be set again.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

/**
 * Declares no constructor and no instance state; objects of this class all see the same static
 * values.
 */
public class OrganicFarming_SingleItem {

    /**
     * Set on its own; the class stores no link between this land id and the other fields.
     */
    private static String _LandId;
    private static String _profileName;
    private static String _OrganicFarmer;
    /**
     * Kept apart from _OrganicFarmer and from the agency, number and date fields, so those details
     * can hold values even when this field holds none; clearing the certification means resetting
     * each of them too.
     */
    private static String _OrganicFarmingCertification;
    private static String _AgencyName;
    private static String _CertificationNumber;
    private static String _Jurisdiction;
    /**
     * _CertifiedProduct and _CertifiedProductName are separate; writing one does not update the
     * other.
     */
    private static String _CertifiedProduct;
    private static String _CertifiedProductName;
    /**
     * The area is text and only has meaning with _CultivationAreaUom; changing the unit does not
     * convert the area.
     */
    private static String _CultivationArea;
    private static String _CultivationAreaUom;
    private static String _DateOfCertification;
    /**
     * The effective period's two ends are independent strings; nothing compares them or
     * _DateOfCertification, so any order is kept.
     */
    private static String _EffectivePeriodFromDate;
    private static String _EffectivePeriodToDate;
    private static String _Accreditation;

    public static String get_LandId() {
        return _LandId;
    }

    public static void set_LandId(String _LandId) {
        OrganicFarming_SingleItem._LandId = _LandId;
    }

    public static String get_profileName() {
        return _profileName;
    }

    public static void set_profileName(String _profileName) {
        // Each setter qualifies the field with the class name because the parameter shadows it;
        // without the prefix the value would never reach the static field.
        OrganicFarming_SingleItem._profileName = _profileName;
    }

    public static String get_OrganicFarmer() {
        return _OrganicFarmer;
    }

    public static void set_OrganicFarmer(String _OrganicFarmer) {
        OrganicFarming_SingleItem._OrganicFarmer = _OrganicFarmer;
    }

    public static String get_OrganicFarmingCertification() {
        return _OrganicFarmingCertification;
    }

    public static void set_OrganicFarmingCertification(String _OrganicFarmingCertification) {
        OrganicFarming_SingleItem._OrganicFarmingCertification = _OrganicFarmingCertification;
    }

    public static String get_AgencyName() {
        return _AgencyName;
    }

    public static void set_AgencyName(String _AgencyName) {
        OrganicFarming_SingleItem._AgencyName = _AgencyName;
    }

    public static String get_CertificationNumber() {
        return _CertificationNumber;
    }

    public static void set_CertificationNumber(String _CertificationNumber) {
        OrganicFarming_SingleItem._CertificationNumber = _CertificationNumber;
    }

    public static String get_Jurisdiction() {
        return _Jurisdiction;
    }

    public static void set_Jurisdiction(String _Jurisdiction) {
        OrganicFarming_SingleItem._Jurisdiction = _Jurisdiction;
    }

    public static String get_CertifiedProduct() {
        return _CertifiedProduct;
    }

    public static void set_CertifiedProduct(String _CertifiedProduct) {
        OrganicFarming_SingleItem._CertifiedProduct = _CertifiedProduct;
    }

    public static String get_CertifiedProductName() {
        return _CertifiedProductName;
    }

    public static void set_CertifiedProductName(String _CertifiedProductName) {
        OrganicFarming_SingleItem._CertifiedProductName = _CertifiedProductName;
    }

    public static String get_CultivationArea() {
        return _CultivationArea;
    }

    public static void set_CultivationArea(String _CultivationArea) {
        OrganicFarming_SingleItem._CultivationArea = _CultivationArea;
    }

    public static String get_CultivationAreaUom() {
        return _CultivationAreaUom;
    }

    public static void set_CultivationAreaUom(String _CultivationAreaUom) {
        OrganicFarming_SingleItem._CultivationAreaUom = _CultivationAreaUom;
    }

    public static String get_DateOfCertification() {
        return _DateOfCertification;
    }

    public static void set_DateOfCertification(String _DateOfCertification) {
        OrganicFarming_SingleItem._DateOfCertification = _DateOfCertification;
    }

    public static String get_EffectivePeriodFromDate() {
        return _EffectivePeriodFromDate;
    }

    public static void set_EffectivePeriodFromDate(String _EffectivePeriodFromDate) {
        OrganicFarming_SingleItem._EffectivePeriodFromDate = _EffectivePeriodFromDate;
    }

    public static String get_EffectivePeriodToDate() {
        return _EffectivePeriodToDate;
    }

    public static void set_EffectivePeriodToDate(String _EffectivePeriodToDate) {
        OrganicFarming_SingleItem._EffectivePeriodToDate = _EffectivePeriodToDate;
    }

    public static String get_Accreditation() {
        return _Accreditation;
    }

    public static void set_Accreditation(String _Accreditation) {
        OrganicFarming_SingleItem._Accreditation = _Accreditation;
    }

    /**
     * local_Id of the row opened from the local list; 0, which no row has, for a server record.
     */
    private static int localId;

    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        OrganicFarming_SingleItem.localId = localId;
    }
}
