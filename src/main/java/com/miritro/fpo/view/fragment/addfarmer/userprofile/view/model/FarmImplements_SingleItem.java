/*
 * Holds one farm implement record in static fields, so the whole process shares a single copy:
 * every setter overwrites that copy and every getter reads it back, whichever object or class
 * reference is used. Nothing is computed, validated or converted, so each String comes back
 * exactly as it went in. Reads before any write return null, or 0 for the local id. Because values
 * outlive the code that wrote them, a caller loading another record must set every field it relies
 * on, or the previous record's values stay visible.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

/**
 * The class declares no constructor and no instance fields, so creating an instance gives an
 * object with no state of its own.
 */
public class FarmImplements_SingleItem {

    /**
     * An int, so it starts at 0 rather than null and keeps the last value passed to setLocalId.
     */
    private static int localId;
    /**
     * Stored beside _Name_of_the_implements, as _MakeId is beside _Make and _ModelId beside
     * _Model; each pair is set separately and nothing here keeps the two halves in step.
     */
    private static String _Name_of_the_implementsId;
    private static String _Institution;
    private static String _MakeId;
    private static String _ModelId;
    private static String FarmImplementsId;
    private static String _Name_of_the_implements;
    private static String _Model;
    private static String _Make;
    private static String _Status;
    /**
     * The from and to dates are independent strings; nothing here compares or parses them, so
     * their order is whatever the caller supplies.
     */
    private static String _Insurance_ValidityFromDate;
    private static String _Insurance_ValidityToDate;
    private static String _Insurance_Coverage;
    private static String _Year;
    private static String _Available_for_Hire;
    private static String _Purchase_through_Loan;


    public static String getFarmImplementsId() {
        return FarmImplementsId;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the
     * static field without the class-name prefix the other setters need.
     */
    public static void setFarmImplementsId(String farmImplementsId) {
        FarmImplementsId = farmImplementsId;
    }

    public static String get_Name_of_the_implements() {
        return _Name_of_the_implements;
    }

    /**
     * The class-name prefix is required here and in the setters below, because the parameter
     * shadows the static field and a bare assignment would only write the parameter to itself.
     */
    public static void set_Name_of_the_implements(String _Name_of_the_implements) {
        FarmImplements_SingleItem._Name_of_the_implements = _Name_of_the_implements;
    }

    public static String get_Model() {
        return _Model;
    }

    public static void set_Model(String _Model) {
        FarmImplements_SingleItem._Model = _Model;
    }

    public static String get_Make() {
        return _Make;
    }

    public static void set_Make(String _Make) {
        FarmImplements_SingleItem._Make = _Make;
    }

    public static String get_Status() {
        return _Status;
    }

    public static void set_Status(String _Status) {
        FarmImplements_SingleItem._Status = _Status;
    }

    public static String get_Insurance_ValidityFromDate() {
        return _Insurance_ValidityFromDate;
    }

    public static void set_Insurance_ValidityFromDate(String _Insurance_ValidityFromDate) {
        FarmImplements_SingleItem._Insurance_ValidityFromDate = _Insurance_ValidityFromDate;
    }

    public static String get_Insurance_ValidityToDate() {
        return _Insurance_ValidityToDate;
    }

    public static void set_Insurance_ValidityToDate(String _Insurance_ValidityToDate) {
        FarmImplements_SingleItem._Insurance_ValidityToDate = _Insurance_ValidityToDate;
    }

    public static String get_Insurance_Coverage() {
        return _Insurance_Coverage;
    }

    public static void set_Insurance_Coverage(String _Insurance_Coverage) {
        FarmImplements_SingleItem._Insurance_Coverage = _Insurance_Coverage;
    }

    public static String get_Year() {
        return _Year;
    }

    public static void set_Year(String _Year) {
        FarmImplements_SingleItem._Year = _Year;
    }

    public static String get_Available_for_Hire() {
        return _Available_for_Hire;
    }

    public static void set_Available_for_Hire(String _Available_for_Hire) {
        FarmImplements_SingleItem._Available_for_Hire = _Available_for_Hire;
    }

    public static String get_Purchase_through_Loan() {
        return _Purchase_through_Loan;
    }

    public static void set_Purchase_through_Loan(String _Purchase_through_Loan) {
        FarmImplements_SingleItem._Purchase_through_Loan = _Purchase_through_Loan;
    }

    public static String get_Institution() {
        return _Institution;
    }

    public static void set_Institution(String _Institution) {
        FarmImplements_SingleItem._Institution = _Institution;
    }

    public static String get_Name_of_the_implementsId() {
        return _Name_of_the_implementsId;
    }

    public static void set_Name_of_the_implementsId(String _Name_of_the_implementsId) {
        FarmImplements_SingleItem._Name_of_the_implementsId = _Name_of_the_implementsId;
    }

    public static String get_MakeId() {
        return _MakeId;
    }

    public static void set_MakeId(String _MakeId) {
        FarmImplements_SingleItem._MakeId = _MakeId;
    }

    public static String get_ModelId() {
        return _ModelId;
    }

    public static void set_ModelId(String _ModelId) {
        FarmImplements_SingleItem._ModelId = _ModelId;
    }

    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        FarmImplements_SingleItem.localId = localId;
    }
}
