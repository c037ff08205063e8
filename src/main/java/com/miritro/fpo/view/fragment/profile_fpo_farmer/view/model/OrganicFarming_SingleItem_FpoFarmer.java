/*
 * Holds the organic-farming certification details of one farmer profile in static fields, so the
 * class is a single slot shared by the whole process rather than a per-object record. Code fills
 * it through the setters, and a later caller reads the same values back through the getters. Each
 * setter call overwrites the previous value. A String field never set reads as null, and localId
 * reads as 0.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class OrganicFarming_SingleItem_FpoFarmer {
    /**
     * _CertifiedProduct and _CertifiedProductName are separate fields, as are _CultivationArea and
     * _CultivationAreaUom. None of the setters updates its partner, so each pair must be set
     * together for the values to agree.
     */
    private static String _CertifiedProductName, _profileName, _CertifiedProduct,
            _OrganicFarmer, _OrganicFarmingCertification, _Accreditation,
            _AgencyName, _CertificationNumber, _Jurisdiction, _EffectivePeriodFromDate,
            _EffectivePeriodToDate, _DateOfCertification, _CultivationArea,
            _CultivationAreaUom,_LandId;

    public static String get_CertifiedProductName() {
        return _CertifiedProductName;
    }

    public static void set_CertifiedProductName(String _CertifiedProductName) {
        // The parameter shadows the static field, so the class-name qualifier is needed for the
        // assignment to reach the shared value; without it the stored value would stay unchanged.
        OrganicFarming_SingleItem_FpoFarmer._CertifiedProductName = _CertifiedProductName;
    }

    public static String get_profileName() {
        return _profileName;
    }

    public static void set_profileName(String _profileName) {
        OrganicFarming_SingleItem_FpoFarmer._profileName = _profileName;
    }

    public static String get_CertifiedProduct() {
        return _CertifiedProduct;
    }

    public static void set_CertifiedProduct(String _CertifiedProduct) {
        OrganicFarming_SingleItem_FpoFarmer._CertifiedProduct = _CertifiedProduct;
    }

    public static String get_OrganicFarmer() {
        return _OrganicFarmer;
    }

    public static void set_OrganicFarmer(String _OrganicFarmer) {
        OrganicFarming_SingleItem_FpoFarmer._OrganicFarmer = _OrganicFarmer;
    }

    public static String get_OrganicFarmingCertification() {
        return _OrganicFarmingCertification;
    }

    public static void set_OrganicFarmingCertification(String _OrganicFarmingCertification) {
        OrganicFarming_SingleItem_FpoFarmer._OrganicFarmingCertification = _OrganicFarmingCertification;
    }

    public static String get_Accreditation() {
        return _Accreditation;
    }

    public static void set_Accreditation(String _Accreditation) {
        OrganicFarming_SingleItem_FpoFarmer._Accreditation = _Accreditation;
    }

    public static String get_AgencyName() {
        return _AgencyName;
    }

    public static void set_AgencyName(String _AgencyName) {
        OrganicFarming_SingleItem_FpoFarmer._AgencyName = _AgencyName;
    }

    public static String get_CertificationNumber() {
        return _CertificationNumber;
    }

    public static void set_CertificationNumber(String _CertificationNumber) {
        OrganicFarming_SingleItem_FpoFarmer._CertificationNumber = _CertificationNumber;
    }

    public static String get_Jurisdiction() {
        return _Jurisdiction;
    }

    public static void set_Jurisdiction(String _Jurisdiction) {
        OrganicFarming_SingleItem_FpoFarmer._Jurisdiction = _Jurisdiction;
    }

    public static String get_EffectivePeriodFromDate() {
        return _EffectivePeriodFromDate;
    }

    public static void set_EffectivePeriodFromDate(String _EffectivePeriodFromDate) {
        // The effective period's from and to dates, and _DateOfCertification, are plain strings
        // with no ordering or format check, so a to date earlier than the from date is returned as
        // stored.
        OrganicFarming_SingleItem_FpoFarmer._EffectivePeriodFromDate = _EffectivePeriodFromDate;
    }

    public static String get_EffectivePeriodToDate() {
        return _EffectivePeriodToDate;
    }

    public static void set_EffectivePeriodToDate(String _EffectivePeriodToDate) {
        OrganicFarming_SingleItem_FpoFarmer._EffectivePeriodToDate = _EffectivePeriodToDate;
    }

    public static String get_DateOfCertification() {
        return _DateOfCertification;
    }

    public static void set_DateOfCertification(String _DateOfCertification) {
        OrganicFarming_SingleItem_FpoFarmer._DateOfCertification = _DateOfCertification;
    }

    public static String get_CultivationArea() {
        return _CultivationArea;
    }

    public static void set_CultivationArea(String _CultivationArea) {
        // The area is text with no numeric check, so "1.5" is returned as the string "1.5"; its
        // unit is read from _CultivationAreaUom, not from this value.
        OrganicFarming_SingleItem_FpoFarmer._CultivationArea = _CultivationArea;
    }

    public static String get_CultivationAreaUom() {
        return _CultivationAreaUom;
    }

    public static void set_CultivationAreaUom(String _CultivationAreaUom) {
        OrganicFarming_SingleItem_FpoFarmer._CultivationAreaUom = _CultivationAreaUom;
    }

    public static String get_LandId() {
        return _LandId;
    }

    public static void set_LandId(String _LandId) {
        // The land id is stored as given; nothing here checks that it matches any land record.
        OrganicFarming_SingleItem_FpoFarmer._LandId = _LandId;
    }

    /**
     * local_Id of the row opened from the local list; 0, which no row has, for a server record.
     */
    private static int localId;

    /**
     * Returns 0 until setLocalId is first called, because the field has no initializer, and
     * otherwise returns the last value set.
     */
    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        OrganicFarming_SingleItem_FpoFarmer.localId = localId;
    }
}
