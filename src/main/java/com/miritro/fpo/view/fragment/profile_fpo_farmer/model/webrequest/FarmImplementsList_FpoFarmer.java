/*
 * Record of one farm implement row: ids, names, make, model, year, hire and loan values,
 * institution, insurance cover, validity dates and a status, all kept as strings. The constructor
 * assigns every final field once and the getters only read them, so a built object never changes.
 * Because it is Serializable and has only String fields, it can be written out and restored whole
 * through Java serialization.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest;

import java.io.Serializable;

public class FarmImplementsList_FpoFarmer implements Serializable {

    /**
     * Each field is final and has no setter, so the values given to the constructor are the only
     * ones it ever holds.
     */
    private final String FarmImplementsId;
    private final String FarmerId;
    private final String _Name_of_the_implementsId;
    private final String _Name_of_the_implements;
    private final String _MakeId;
    private final String _Make;
    private final String _ModelId;
    private final String _Model;
    private final String _Year;
    private final String _Available_for_Hire;
    private final String _Purchase_through_Loan;
    private final String _Institution;
    private final String _Insurance_Coverage;
    private final String _Insurance_ValidityFromDate;
    private final String _Insurance_ValidityToDate;
    private final String _Status;

    /**
     * Sixteen positional string arguments map one-to-one onto the fields in declaration order;
     * nothing is validated, so nulls pass through, and the year, dates and flags stay as unparsed
     * text.
     */
    public FarmImplementsList_FpoFarmer(String farmImplementsId, String farmerId, String nameOfTheImplementsId,
                                        String nameOfTheImplements, String makeId, String make, String modelId,
                                        String model, String year, String availableForHire, String purchaseThroughLoan,
                                        String institution, String insuranceCoverage, String insuranceValidityFromDate,
                                        String insuranceValidityToDate, String status) {
        FarmImplementsId = farmImplementsId;
        FarmerId = farmerId;
        _Name_of_the_implementsId = nameOfTheImplementsId;
        _Name_of_the_implements = nameOfTheImplements;
        _MakeId = makeId;
        _Make = make;
        _ModelId = modelId;
        _Model = model;
        _Year = year;
        _Available_for_Hire = availableForHire;
        _Purchase_through_Loan = purchaseThroughLoan;
        _Institution = institution;
        _Insurance_Coverage = insuranceCoverage;
        _Insurance_ValidityFromDate = insuranceValidityFromDate;
        _Insurance_ValidityToDate = insuranceValidityToDate;
        _Status = status;
    }

    public String getFarmImplementsId() {
        return FarmImplementsId;
    }

    public String getFarmerId() {
        return FarmerId;
    }

    /**
     * Getters return the stored string unchanged; callers must parse values such as the year or
     * the insurance dates themselves.
     */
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

    public String get_MakeId() {
        return _MakeId;
    }

    public String get_Model() {
        return _Model;
    }

    public String get_ModelId() {
        return _ModelId;
    }

    public String get_Name_of_the_implements() {
        return _Name_of_the_implements;
    }

    public String get_Name_of_the_implementsId() {
        return _Name_of_the_implementsId;
    }

    public String get_Purchase_through_Loan() {
        return _Purchase_through_Loan;
    }

    public String get_Status() {
        return _Status;
    }

    public String get_Year() {
        return _Year;
    }
}
