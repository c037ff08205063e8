/*
 * Holds one farm implement entry as an immutable record built from an int and ten strings. Each
 * value is stored in a final field at construction and returned unchanged by its getter. Nothing
 * is validated, so the year, the hire, loan and insurance answers and the insurance dates are
 * whatever text the caller passed, including null.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class FarmImplementsMaster_FpoFarmer implements Serializable {
    private final int localId;
    private final String _Name_of_the_implements, _Make, _Model, _Year;
    private final String _Available_for_Hire, _Purchase_through_Loan, _Institution, _Insurance_Coverage;
    private final String _Insurance_ValidityFromDate, _Insurance_ValidityToDate;

    /**
     * All ten values after localid are Strings passed by position, so swapping, say, make and
     * model still compiles. Callers must keep this order.
     */
    public FarmImplementsMaster_FpoFarmer(final int localid, final String nameOfTheimplements, final String make, final String model,
                                          final String year, final String availableForHire, final String purchaseThroughLoan,
                                          final String institution, final String insuranceCoverage,
                                          final String insuranceValidityFromDate, final String insuranceValidityToDate) {
        localId = localid;
        _Name_of_the_implements = nameOfTheimplements;
        _Make = make;
        _Model = model;
        _Year = year;
        _Available_for_Hire = availableForHire;
        _Purchase_through_Loan = purchaseThroughLoan;
        _Institution = institution;
        _Insurance_Coverage = insuranceCoverage;
        // The validity from and to dates are two separate strings. No check ensures that the from
        // date comes before the to date, or that either one parses as a date.
        _Insurance_ValidityFromDate = insuranceValidityFromDate;
        _Insurance_ValidityToDate = insuranceValidityToDate;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_Available_for_Hire() {
        return _Available_for_Hire;
    }

    public String get_Institution() {
        return _Institution;
    }

    public String get_Insurance_Coverage() {
        return _Insurance_Coverage;
    }

    public String get_Insurance_ValidityFromDate() {
        return _Insurance_ValidityFromDate;
    }

    public String get_Insurance_ValidityToDate() {
        return _Insurance_ValidityToDate;
    }

    public String get_Make() {
        return _Make;
    }

    public String get_Model() {
        return _Model;
    }

    public String get_Name_of_the_implements() {
        return _Name_of_the_implements;
    }

    public String get_Purchase_through_Loan() {
        return _Purchase_through_Loan;
    }

    public String get_Year() {
        return _Year;
    }
}
