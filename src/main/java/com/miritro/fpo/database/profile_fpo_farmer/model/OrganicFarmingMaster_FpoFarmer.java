/*
 * Holds one organic farming certification entry as an immutable record: an int and eleven strings,
 * each set once by the constructor and returned unchanged. It records the certification answer,
 * its number and dates, the agency and accreditation, the certified product, jurisdiction,
 * cultivation area and land identification. No field is validated or converted.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class OrganicFarmingMaster_FpoFarmer implements Serializable {
    private final int localId;
    private final String _OrganicFarmingCertification;
    /**
     * The certification date and the effective period are three separate strings. Nothing checks
     * that they parse as dates or that the period start comes before its end.
     */
    private final String _CertificationNumber, _DateOfCertification, _EffectivePeriodFromDate, _EffectivePeriodToDate;
    /**
     * _LandIdentification is plain text, with no lookup or check against other records here.
     */
    private final String _AgencyName, _Accreditation, _CertifiedProduct, _Jurisdiction, _CultivationArea, _LandIdentification;

    /**
     * The parameters are positional Strings in this order. The two effective-period dates are the
     * fifth and sixth arguments, and swapping them compiles without error.
     */
    public OrganicFarmingMaster_FpoFarmer(final int localid, final String organicFarmingCertification, final String certificationNumber,
                                          final String dateOfCertification, final String effectivePeriodFromDate,
                                          final String effectivePeriodToDate, final String agencyName, final String accreditation,
                                          final String certifiedProduct, final String jurisdiction, final String cultivationArea,
                                          final String landIdentification) {
        localId = localid;
        _OrganicFarmingCertification = organicFarmingCertification;
        _CertificationNumber = certificationNumber;
        _DateOfCertification = dateOfCertification;
        _EffectivePeriodFromDate = effectivePeriodFromDate;
        _EffectivePeriodToDate = effectivePeriodToDate;
        _AgencyName = agencyName;
        _Accreditation = accreditation;
        _CertifiedProduct = certifiedProduct;
        _Jurisdiction = jurisdiction;
        _CultivationArea = cultivationArea;
        _LandIdentification = landIdentification;
    }

    /**
     * This getter is listed before getLocalId but works like the others: it returns the stored
     * string as passed, including null.
     */
    public String get_OrganicFarmingCertification() {
        return _OrganicFarmingCertification;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_Accreditation() {
        return _Accreditation;
    }

    public String get_AgencyName() {
        return _AgencyName;
    }

    public String get_CertificationNumber() {
        return _CertificationNumber;
    }

    public String get_CertifiedProduct() {
        return _CertifiedProduct;
    }

    public String get_CultivationArea() {
        return _CultivationArea;
    }

    public String get_DateOfCertification() {
        return _DateOfCertification;
    }

    public String get_EffectivePeriodFromDate() {
        return _EffectivePeriodFromDate;
    }

    public String get_EffectivePeriodToDate() {
        return _EffectivePeriodToDate;
    }

    public String get_Jurisdiction() {
        return _Jurisdiction;
    }

    public String get_LandIdentification() {
        return _LandIdentification;
    }
}
