/*
 * Holds one organic farming certification as an immutable, Serializable value: the certificate
 * details, its effective period, the certifying agency and accreditation, the certified product,
 * jurisdiction, cultivation area and land identification. The constructor fills all final fields
 * positionally, and the getters return them as given. Every field is an int or a String, so
 * default Java serialization can write an instance in full, for example to pass it between
 * components.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class OrganicFarmingMaster implements Serializable {

    /**
     * Caller-supplied int key. It is stored unchecked and is serialized along with the text
     * fields.
     */
    private final int localId;
    private final String _OrganicFarmingCertification;
    private final String _CertificationNumber;
    /**
     * The certification date and both effective-period dates are free text. Nothing checks their
     * format or that the period's start precedes its end.
     */
    private final String _DateOfCertification;
    private final String _EffectivePeriodFromDate;
    private final String _EffectivePeriodToDate;
    private final String _AgencyName;
    private final String _Accreditation;
    private final String _CertifiedProduct;
    private final String _Jurisdiction;
    /**
     * The cultivation area is text with no unit attached. A value such as "2.5" must be parsed and
     * interpreted by the caller.
     */
    private final String _CultivationArea;
    private final String _LandIdentification;

    /**
     * Twelve positional arguments, eleven of them Strings. The order here differs from the getter
     * order, so match each argument against this signature, not the getter list.
     */
    public OrganicFarmingMaster(int localId, String organicFarmingCertification, String certificationNumber, String dateOfCertification, String effectivePeriodFromDate, String effectivePeriodToDate, String agencyName, String accreditation, String certifiedProduct, String jurisdiction, String cultivationArea, String landIdentification) {
        this.localId = localId;
        this._OrganicFarmingCertification = organicFarmingCertification;
        this._CertificationNumber = certificationNumber;
        this._DateOfCertification = dateOfCertification;
        this._EffectivePeriodFromDate = effectivePeriodFromDate;
        this._EffectivePeriodToDate = effectivePeriodToDate;
        this._AgencyName = agencyName;
        this._Accreditation = accreditation;
        this._CertifiedProduct = certifiedProduct;
        this._Jurisdiction = jurisdiction;
        this._CultivationArea = cultivationArea;
        this._LandIdentification = landIdentification;
    }

    /**
     * Returns the certification value exactly as passed, without interpreting it.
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
