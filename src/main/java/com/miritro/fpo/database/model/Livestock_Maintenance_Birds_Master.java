/*
 * Holds one bird livestock record as an immutable value: the constructor copies each argument into
 * a final field, and each getter hands that field back unchanged. Apart from the int local id and
 * the image bytes, every value is kept as a String, including counts, costs, loan amounts and
 * dates. Nothing is parsed or checked, so callers that need numbers or dates must convert the text
 * themselves.
 */
package com.miritro.fpo.database.model;

public class Livestock_Maintenance_Birds_Master {

    /**
     * Int key supplied by the caller; nothing here assigns, checks or dedupes it, so zero,
     * negative or repeated ids are kept as given.
     */
    private final int localId;
    private final String _Type_Of_Livestock;
    private final String _Name_Of_Bird;
    private final String _Variety;
    private final String _DateOfIntroduction;
    /**
     * The chick count is text. "25" is stored as-is and never parsed, so totalling chicks across
     * records means calling Integer.parseInt on each value, which throws for empty or non-digit
     * text.
     */
    private final String _No_Of_Chick;
    private final String _Cost_Of_Chick_Purchase;
    private final String _Purchase_Through_Loan;
    /**
     * The institution, bank and loan amount are not tied to the purchase-through-loan value. They
     * are stored whatever that value holds, so readers must decide which of them apply.
     */
    private final String _Type_Of_The_Institution;
    private final String _Name_Of_The_Bank;
    private final String _Loan_Amount;
    private final String _Insurance_Coverage;
    /**
     * The two validity dates are independent strings, with no check on format or that the from
     * date comes before the to date.
     */
    private final String _Insurance_Validity_FromDate;
    private final String _Insurance_Validity_ToDate;
    private final String _Insurance_Cost;
    private final String _Name_Of_The_Insurer;

    /**
     * The image is kept by reference. The constructor stores the caller's array and the getter
     * returns that same array, so writing into either one changes what this record reports.
     */
    private final byte[] _AddCattleImage;

    /**
     * The seventeen arguments are matched by position only. Fifteen are Strings, so swapping two
     * of them, for example variety and date of introduction, still compiles and stores each in the
     * other's field.
     */
    public Livestock_Maintenance_Birds_Master(int localId, String type_Of_Livestock, String name_Of_Bird, String variety, String dateOfIntroduction, String no_Of_Chick, String cost_Of_Chick_Purchase, String purchase_Through_Loan, String type_Of_The_Institution, String name_Of_The_Bank, String loan_Amount, String insurance_Coverage, String insurance_Validity_FromDate, String insurance_Validity_ToDate, String insurance_Cost, String name_Of_The_Insurer, byte[] addCattleImage) {
        this.localId = localId;
        this._Type_Of_Livestock = type_Of_Livestock;
        this._Name_Of_Bird = name_Of_Bird;
        this._Variety = variety;
        this._DateOfIntroduction = dateOfIntroduction;
        this._No_Of_Chick = no_Of_Chick;
        this._Cost_Of_Chick_Purchase = cost_Of_Chick_Purchase;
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
     * Returns the stored array itself, or null if null was passed to the constructor.
     */
    public byte[] get_AddCattleImage() {
        return _AddCattleImage;
    }

    public String get_Cost_Of_Chick_Purchase() {
        return _Cost_Of_Chick_Purchase;
    }

    public String get_DateOfIntroduction() {
        return _DateOfIntroduction;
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

    public String get_Name_Of_Bird() {
        return _Name_Of_Bird;
    }

    public String get_Name_Of_The_Bank() {
        return _Name_Of_The_Bank;
    }

    public String get_Name_Of_The_Insurer() {
        return _Name_Of_The_Insurer;
    }

    public String get_No_Of_Chick() {
        return _No_Of_Chick;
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
