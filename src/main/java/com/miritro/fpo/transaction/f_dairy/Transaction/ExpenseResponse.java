/*
 * Carries one expense record parsed by Gson, with each field bound to the JSON key in its
 * @SerializedName. All values are plain Strings, including the amount under "trans_expense" and
 * the date under "expense_date", so callers parse them before doing sums or date comparisons. A
 * record can name a crop through both an id and a name, and a lender through "lender_name"; the
 * class keeps these as independent fields and enforces no relation between them. Keys absent from
 * the JSON leave their fields null.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseResponse {


    @SerializedName("area_of_expense")
    @Expose
    private String _AreaOfExpense;

    /**
     * Crop id and crop name come from separate keys; nothing here keeps them consistent.
     */
    @SerializedName("crop_id")
    @Expose
    private String _CropId;
    @SerializedName("crop_name")
    @Expose
    private String _CropName;
    @SerializedName("expense_date")
    @Expose
    private String _ExpenseDate;
    @SerializedName("flag")
    @Expose
    private String _Flag;
    @SerializedName("id")
    @Expose
    private String _Id;
    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("source_of_expense")
    @Expose
    private String _SourceOfExpense;
    /**
     * The amount is text: adding "100" and "50" as Strings gives "10050", so convert to a number
     * first.
     */
    @SerializedName("trans_expense")
    @Expose
    private String _TransExpense;
    @SerializedName("type_of_expense")
    @Expose
    private String _TypeOfexpense;
    @SerializedName("lender_name")
    @Expose
    private String _lenderName;

    public String get_AreaOfExpense() {
        return _AreaOfExpense;
    }

    public String get_CropId() {
        return _CropId;
    }

    public String get_CropName() {
        return _CropName;
    }

    public String get_ExpenseDate() {
        return _ExpenseDate;
    }

    public String get_Flag() {
        return _Flag;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_SourceOfExpense() {
        return _SourceOfExpense;
    }

    public String get_TransExpense() {
        return _TransExpense;
    }

    public String get_TypeOfexpense() {
        return _TypeOfexpense;
    }

    public String get_lenderName() {
        return _lenderName;
    }

    /**
     * Setters store the given value as is, null included, without checking its format.
     */
    public void set_AreaOfExpense(String _AreaOfExpense) {
        this._AreaOfExpense = _AreaOfExpense;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }

    public void set_CropName(String _CropName) {
        this._CropName = _CropName;
    }

    public void set_ExpenseDate(String _ExpenseDate) {
        this._ExpenseDate = _ExpenseDate;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_SourceOfExpense(String _SourceOfExpense) {
        this._SourceOfExpense = _SourceOfExpense;
    }

    public void set_TransExpense(String _TransExpense) {
        this._TransExpense = _TransExpense;
    }

    public void set_TypeOfexpense(String _TypeOfexpense) {
        this._TypeOfexpense = _TypeOfexpense;
    }

    public void set_lenderName(String _lenderName) {
        this._lenderName = _lenderName;
    }
}
