/*
 * Holds the fields of one farm-implement entry in static fields, so the class acts as a single
 * process-wide slot rather than a per-object record. One piece of code calls the setters, and any
 * other code later reads the same values back through the getters without passing an instance
 * around. Each setter replaces the value stored by any earlier call. Each getter returns the most
 * recent value, or null for a String that has never been set. Every value, including the year, is
 * kept as text exactly as given.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class FarmImplements_SingleItem_FpoFarmer {

    /**
     * Names and their Id companions are stored as separate fields, so setting _Make does not
     * change _MakeId; a caller that changes a selection must set both to keep them matching.
     */
    private static String _Name_of_the_implements, _Name_of_the_implementsId, _Make, _MakeId, _Model, _ModelId, FarmImplementsId,
            _Year, _Status, _Purchase_through_Loan, _Institution, _Insurance_Coverage, _Insurance_ValidityFromDate, _Insurance_ValidityToDate, _Available_for_Hire;


    /**
     * Starts at 0 because it has no initializer, and keeps its last value until setLocalId is
     * called again.
     */
    private static int localId;


    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        FarmImplements_SingleItem_FpoFarmer.localId = localId;
    }

    public static String get_Name_of_the_implements() {
        return _Name_of_the_implements;
    }

    public static void set_Name_of_the_implements(String _Name_of_the_implements) {
        // The parameter shadows the static field, so the assignment is qualified with the class
        // name; written bare, it would assign the parameter to itself and leave the stored value
        // unchanged.
        FarmImplements_SingleItem_FpoFarmer._Name_of_the_implements = _Name_of_the_implements;
    }

    public static String get_Name_of_the_implementsId() {
        return _Name_of_the_implementsId;
    }

    public static void set_Name_of_the_implementsId(String _Name_of_the_implementsId) {
        FarmImplements_SingleItem_FpoFarmer._Name_of_the_implementsId = _Name_of_the_implementsId;
    }

    public static String get_Make() {
        return _Make;
    }

    public static void set_Make(String _Make) {
        FarmImplements_SingleItem_FpoFarmer._Make = _Make;
    }

    public static String get_MakeId() {
        return _MakeId;
    }

    public static void set_MakeId(String _MakeId) {
        FarmImplements_SingleItem_FpoFarmer._MakeId = _MakeId;
    }

    public static String get_Model() {
        return _Model;
    }

    public static void set_Model(String _Model) {
        FarmImplements_SingleItem_FpoFarmer._Model = _Model;
    }

    public static String get_ModelId() {
        return _ModelId;
    }

    public static void set_ModelId(String _ModelId) {
        FarmImplements_SingleItem_FpoFarmer._ModelId = _ModelId;
    }

    public static String getFarmImplementsId() {
        return FarmImplementsId;
    }

    public static void setFarmImplementsId(String farmImplementsId) {
        // The parameter name starts with a lowercase f, so it does not shadow FarmImplementsId and
        // the bare assignment reaches the static field.
        FarmImplementsId = farmImplementsId;
    }

    public static String get_Year() {
        return _Year;
    }

    public static void set_Year(String _Year) {
        FarmImplements_SingleItem_FpoFarmer._Year = _Year;
    }

    public static String get_Status() {
        return _Status;
    }

    public static void set_Status(String _Status) {
        FarmImplements_SingleItem_FpoFarmer._Status = _Status;
    }

    public static String get_Purchase_through_Loan() {
        return _Purchase_through_Loan;
    }

    public static void set_Purchase_through_Loan(String _Purchase_through_Loan) {
        FarmImplements_SingleItem_FpoFarmer._Purchase_through_Loan = _Purchase_through_Loan;
    }

    public static String get_Institution() {
        return _Institution;
    }

    public static void set_Institution(String _Institution) {
        FarmImplements_SingleItem_FpoFarmer._Institution = _Institution;
    }

    public static String get_Insurance_ValidityToDate() {
        return _Insurance_ValidityToDate;
    }

    public static void set_Insurance_ValidityToDate(String _Insurance_ValidityToDate) {
        // The from and to dates are stored independently with no ordering check, so a to date
        // earlier than the from date is returned as given.
        FarmImplements_SingleItem_FpoFarmer._Insurance_ValidityToDate = _Insurance_ValidityToDate;
    }

    public static String get_Available_for_Hire() {
        return _Available_for_Hire;
    }

    public static void set_Available_for_Hire(String _Available_for_Hire) {
        FarmImplements_SingleItem_FpoFarmer._Available_for_Hire = _Available_for_Hire;
    }

    public static String get_Insurance_ValidityFromDate() {
        return _Insurance_ValidityFromDate;
    }

    public static void set_Insurance_ValidityFromDate(String _Insurance_ValidityFromDate) {
        FarmImplements_SingleItem_FpoFarmer._Insurance_ValidityFromDate = _Insurance_ValidityFromDate;
    }

    public static String get_Insurance_Coverage() {
        return _Insurance_Coverage;
    }

    public static void set_Insurance_Coverage(String _Insurance_Coverage) {
        FarmImplements_SingleItem_FpoFarmer._Insurance_Coverage = _Insurance_Coverage;
    }
}
