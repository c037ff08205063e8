/*
 * Describes one farm implement as an immutable record built in a single constructor call and read
 * through getters: make, model, year, hire availability, and loan and insurance details. Every
 * value is a string, including the year and the insurance validity dates. The class makes no
 * numeric checks and does not compare the from and to dates. Serializable lets the record be
 * written out whole.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class FarmImplementsMaster implements Serializable {
    private final int localId;

    private final String _Name_of_the_implements;
    private final String _Make;
    private final String _Model;
    private final String _Year;
    private final String _Available_for_Hire;
    /**
     * The loan flag and the lending institution are independent strings. An institution is
     * accepted whatever the loan value is.
     */
    private final String _Purchase_through_Loan;
    private final String _Institution;
    private final String _Insurance_Coverage;
    /**
     * The validity range is held as two separate strings. Comparing them as strings orders them
     * correctly only if the caller keeps a sortable date format.
     */
    private final String _Insurance_ValidityFromDate;
    private final String _Insurance_ValidityToDate;


    public FarmImplementsMaster(int localId, String nameOfTheImplements, String make, String model, String year, String availableForHire, String purchaseThroughLoan, String institution, String insuranceCoverage, String insuranceValidityFromDate, String insuranceValidityToDate) {
        this.localId = localId;
        _Name_of_the_implements = nameOfTheImplements;
        _Make = make;
        _Model = model;
        _Year = year;
        _Available_for_Hire = availableForHire;
        _Purchase_through_Loan = purchaseThroughLoan;
        _Institution = institution;
        _Insurance_Coverage = insuranceCoverage;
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
