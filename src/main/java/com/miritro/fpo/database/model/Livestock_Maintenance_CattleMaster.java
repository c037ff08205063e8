/*
 * Holds one cattle record as an immutable value: the constructor fills every final field from its
 * positional arguments, and the getters return them unchanged. Besides the type, breed-style
 * names, sex and age details, it carries the same purchase, loan and insurance values as the bird
 * record, plus an image byte array. All values except the int local id and the image are unparsed
 * Strings, so any numeric or date use needs conversion by the caller.
 */
package com.miritro.fpo.database.model;

public class Livestock_Maintenance_CattleMaster {

    /**
     * Caller-supplied int key, stored without any check, so zero or duplicate values pass through
     * unchanged.
     */
    private final int localId;
    private final String _Type_Of_Livestock;
    private final String _Name_Of_Cattle;
    private final String _Variety;
    /**
     * A second free-text name alongside the cattle name. Both are stored independently, and
     * neither is required to differ from or match the other.
     */
    private final String _Name;
    private final String _Sex;
    /**
     * The year of birth is text, not an int. Age arithmetic such as current year minus "2018"
     * needs parsing first, and a blank value would make Integer.parseInt throw.
     */
    private final String _Year_Of_Birth;
    private final String _Date_Of_Purchase;
    /**
     * The teeth count is also text and is never range-checked, so "0", "-1" or "abc" are all kept
     * as given.
     */
    private final String _No_Of_Teeth;
    private final String _Cost_Of_Purchase;
    private final String _Purchase_Through_Loan;
    private final String _Type_Of_The_Institution;
    /**
     * As with the other loan fields, this bank name is stored regardless of what the
     * purchase-through-loan value says.
     */
    private final String _Name_Of_The_Bank;
    private final String _Loan_Amount;
    private final String _Insurance_Coverage;
    private final String _Insurance_Validity_FromDate;
    /**
     * The validity from and to dates are separate strings, with no ordering or format check
     * between them.
     */
    private final String _Insurance_Validity_ToDate;
    private final String _Insurance_Cost;
    private final String _Name_Of_The_Insurer;
    /**
     * This array is shared, not copied. The same reference passed to the constructor is returned
     * by its getter, so changes to it are visible through this record.
     */
    private final byte[] _AddCattleImage;

    /**
     * Twenty arguments are bound by position. Eighteen are Strings, so passing name and name of
     * cattle in the wrong order compiles and silently swaps them.
     */
    public Livestock_Maintenance_CattleMaster(int localId, String type_Of_Livestock, String name_Of_Cattle, String variety, String name, String sex, String year_Of_Birth, String date_Of_Purchase, String no_Of_Teeth, String cost_Of_Purchase, String purchase_Through_Loan, String type_Of_The_Institution, String name_Of_The_Bank, String loan_Amount, String insurance_Coverage, String insurance_Validity_FromDate, String insurance_Validity_ToDate, String insurance_Cost, String name_Of_The_Insurer, byte[] addCattleImage) {
        this.localId = localId;
        this._Type_Of_Livestock = type_Of_Livestock;
        this._Name_Of_Cattle = name_Of_Cattle;
        this._Variety = variety;
        this._Name = name;
        this._Sex = sex;
        this._Year_Of_Birth = year_Of_Birth;
        this._Date_Of_Purchase = date_Of_Purchase;
        this._No_Of_Teeth = no_Of_Teeth;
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
        this._AddCattleImage = addCattleImage;
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * Returns the very array given to the constructor, null included.
     */
    public byte[] get_AddCattleImage() {
        return _AddCattleImage;
    }

    public String get_Cost_Of_Purchase() {
        return _Cost_Of_Purchase;
    }

    public String get_Date_Of_Purchase() {
        return _Date_Of_Purchase;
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

    /**
     * Returns the free-text name, not the cattle name held in the separate field.
     */
    public String get_Name() {
        return _Name;
    }

    public String get_Name_Of_Cattle() {
        return _Name_Of_Cattle;
    }

    public String get_Name_Of_The_Bank() {
        return _Name_Of_The_Bank;
    }

    public String get_Name_Of_The_Insurer() {
        return _Name_Of_The_Insurer;
    }

    public String get_No_Of_Teeth() {
        return _No_Of_Teeth;
    }

    public String get_Purchase_Through_Loan() {
        return _Purchase_Through_Loan;
    }

    public String get_Sex() {
        return _Sex;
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

    public String get_Year_Of_Birth() {
        return _Year_Of_Birth;
    }
}
