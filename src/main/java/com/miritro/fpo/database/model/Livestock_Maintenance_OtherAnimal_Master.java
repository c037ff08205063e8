/*
 * Holds one record for livestock other than cattle and birds as an immutable value, built once
 * through a positional constructor and read back through plain getters. It keeps separate male and
 * female counts, a purchase or introduction date, and the shared purchase, loan and insurance
 * values, plus an image byte array. Everything except the int local id and the image is stored as
 * raw text without parsing or validation.
 */
package com.miritro.fpo.database.model;

public class Livestock_Maintenance_OtherAnimal_Master {

    /**
     * Int key from the caller, stored unchecked, so repeats or zero are kept as given.
     */
    private final int localId;
    private final String _Type_Of_Livestock;
    private final String _Name_Of_The_Livestock;
    private final String _Variety;
    /**
     * The male and female counts are kept apart as text and never summed. A herd of "3" males and
     * "5" females totals 8 only after the caller parses and adds both values.
     */
    private final String _No_Of_Male;
    private final String _No_Of_Female;
    /**
     * One date string serves for both purchase and introduction, with nothing recording which of
     * the two it is.
     */
    private final String _Date_Of_Purchase_Intro;
    private final String _Cost_Of_Purchase;
    private final String _Purchase_Through_Loan;
    /**
     * The institution, bank and amount fields are not linked to the purchase-through-loan value
     * here. Each is stored as passed.
     */
    private final String _Type_Of_The_Institution;
    private final String _Name_Of_The_Bank;
    private final String _Loan_Amount;
    private final String _Insurance_Coverage;
    private final String _Insurance_Validity_FromDate;
    private final String _Insurance_Validity_ToDate;
    private final String _Insurance_Cost;
    private final String _Name_Of_The_Insurer;

    /**
     * Holds the animal image by reference. The constructor keeps the caller's array and the getter
     * returns the same one, so edits through either side are shared.
     */
    private final byte[] _AddAnimalImage;

    /**
     * The eighteen positional arguments include sixteen Strings. Swapping the male and female
     * counts at the call site compiles cleanly and silently reverses them in the stored record.
     */
    public Livestock_Maintenance_OtherAnimal_Master(int localId, String type_Of_Livestock, String name_Of_The_Livestock, String variety, String no_Of_Male, String no_Of_Female, String date_Of_Purchase_Intro, String cost_Of_Purchase, String purchase_Through_Loan, String type_Of_The_Institution, String name_Of_The_Bank, String loan_Amount, String insurance_Coverage, String insurance_Validity_FromDate, String insurance_Validity_ToDate, String insurance_Cost, String name_Of_The_Insurer, byte[] addAnimalImage) {
        this.localId = localId;
        this._Type_Of_Livestock = type_Of_Livestock;
        this._Name_Of_The_Livestock = name_Of_The_Livestock;
        this._Variety = variety;
        this._No_Of_Male = no_Of_Male;
        this._No_Of_Female = no_Of_Female;
        this._Date_Of_Purchase_Intro = date_Of_Purchase_Intro;
        this._Cost_Of_Purchase = cost_Of_Purchase;
        this._Purchase_Through_Loan = purchase_Through_Loan;
        this._Type_Of_The_Institution = type_Of_The_Institution;
        this._Name_Of_The_Bank = name_Of_The_Bank;
        this._Loan_Amount = loan_Amount;
        this._Insurance_Coverage = insurance_Coverage;
        this._Insurance_Validity_FromDate = insurance_Validity_FromDate;
        this._Insurance_Validity_ToDate = insurance_Validity_ToDate;
        this._Insurance_Cost = insurance_Cost;
        this._Name_Of_The_Insurer = name_Of_The_Insurer;
        this._AddAnimalImage = addAnimalImage;
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * Returns the shared array passed to the constructor, which may be null.
     */
    public byte[] get_AddAnimalImage() {
        return _AddAnimalImage;
    }

    public String get_Cost_Of_Purchase() {
        return _Cost_Of_Purchase;
    }

    public String get_Date_Of_Purchase_Intro() {
        return _Date_Of_Purchase_Intro;
    }

    public String get_Insurance_Cost() {
        return _Insurance_Cost;
    }

    public String get_Insurance_Coverage() {
        return _Insurance_Coverage;
    }

    public String get_Insurance_Validity_FromDate() {
        return _Insurance_Validity_FromDate;
    }

    public String get_Insurance_Validity_ToDate() {
        return _Insurance_Validity_ToDate;
    }

    public String get_Loan_Amount() {
        return _Loan_Amount;
    }

    public String get_Name_Of_The_Bank() {
        return _Name_Of_The_Bank;
    }

    public String get_Name_Of_The_Insurer() {
        return _Name_Of_The_Insurer;
    }

    public String get_Name_Of_The_Livestock() {
        return _Name_Of_The_Livestock;
    }

    /**
     * Returns the female count as raw text. Callers must parse it before any arithmetic.
     */
    public String get_No_Of_Female() {
        return _No_Of_Female;
    }

    public String get_No_Of_Male() {
        return _No_Of_Male;
    }

    public String get_Purchase_Through_Loan() {
        return _Purchase_Through_Loan;
    }

    public String get_Type_Of_Livestock() {
        return _Type_Of_Livestock;
    }

    public String get_Type_Of_The_Institution() {
        return _Type_Of_The_Institution;
    }

    public String get_Variety() {
        return _Variety;
    }
}
