/*
 * Immutable per-object record of one farm implement for a farmer. Each value for implement name,
 * make and model is paired with its own id, and the record adds year, hire and loan values,
 * institution, insurance coverage, validity dates and a status. It implements Serializable and
 * holds only Strings, so an instance can be written and read back whole through standard Java
 * serialization.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest;

import java.io.Serializable;

public class FarmImplementsList implements Serializable {

    /**
     * The fields are final and not static, so each object keeps the values it was built with and
     * separate rows can coexist. Declaration order here runs roughly opposite to the constructor's
     * argument order, and only the argument order matters to callers.
     */
    private final String _Insurance_ValidityToDate;
    private final String _Insurance_ValidityFromDate;
    private final String _Insurance_Coverage;
    private final String _Institution;
    private final String _Purchase_through_Loan;
    private final String _Available_for_Hire;
    private final String _Year;
    private final String _Model;
    /**
     * Name, make and model each come as a display value plus an id field. The getters return the
     * two separately, so code that needs the id must call the matching ...Id getter.
     */
    private final String _ModelId;
    private final String _Make;
    private final String _MakeId;
    private final String _Name_of_the_implements;
    private final String _Name_of_the_implementsId;
    private final String FarmImplementsId;
    private final String FarmerId;
    private final String _Status;

    /**
     * Takes sixteen positional String arguments in this order: implements id, farmer id,
     * implement-name id and name, make id and make, model id and model, year, hire, loan,
     * institution, coverage, validity from, validity to, status. Each id comes just before its
     * display value. Swapping a pair compiles without error and stores the two the wrong way
     * round.
     */
    public FarmImplementsList(String farmImplementsId, String farmerId, String _Name_of_the_implementsId, String _Name_of_the_implements, String _MakeId, String _Make, String _ModelId,String _Model, String _Year, String _Available_for_Hire, String _Purchase_through_Loan, String _Institution, String _Insurance_Coverage, String _Insurance_ValidityFromDate, String _Insurance_ValidityToDate, String _Status) {
        FarmImplementsId = farmImplementsId;
        FarmerId = farmerId;
        this._Name_of_the_implementsId = _Name_of_the_implementsId;
        this._Name_of_the_implements = _Name_of_the_implements;
        this._MakeId = _MakeId;
        this._Make = _Make;
        this._ModelId = _ModelId;
        this._Model = _Model;
        this._Year = _Year;
        this._Available_for_Hire = _Available_for_Hire;
        this._Purchase_through_Loan = _Purchase_through_Loan;
        this._Institution = _Institution;
        this._Insurance_Coverage = _Insurance_Coverage;
        this._Insurance_ValidityFromDate = _Insurance_ValidityFromDate;
        this._Insurance_ValidityToDate = _Insurance_ValidityToDate;
        this._Status = _Status;
    }

    public String getFarmImplementsId() {
        return FarmImplementsId;
    }

    public String getFarmerId() {
        return FarmerId;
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

    /**
     * _Status is stored as given, and this class attaches no meaning to its value.
     */
    public String get_Status() {
        return _Status;
    }

    public String get_Year() {
        return _Year;
    }
}
