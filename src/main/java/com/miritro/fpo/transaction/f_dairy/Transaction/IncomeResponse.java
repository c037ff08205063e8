/*
 * Models one income record decoded by Gson, with each field tied to the JSON key in its
 * @SerializedName annotation. The record can carry crop, _FpoId, borrower and sale details
 * alongside the category, source, date and amount, all kept as plain Strings with no parsing or
 * validation. Pairs such as crop id and crop name, or _FpoId and _FpoName, come from separate keys
 * and are stored independently. Accessors read and write the fields directly, so a key absent from
 * the reply surfaces as null from its getter.
 */
package com.miritro.fpo.transaction.f_dairy.Transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeResponse {
    @SerializedName("borrower_name")
    @Expose
    private String _BorrowerName;

    @SerializedName("crop_id")
    @Expose
    private String _CropId;

    @SerializedName("crop_name")
    @Expose
    private String _CropName;

    @SerializedName("flag")
    @Expose
    private String _Flag;

    /**
     * _FpoId and _FpoName are set independently; a reply may fill one and leave the other null.
     */
    @SerializedName("fpo_id")
    @Expose
    private String _FpoId;

    @SerializedName("fpo_name")
    @Expose
    private String _FpoName;

    @SerializedName("id")
    @Expose
    private String _Id;

    /**
     * Category and source come from distinct keys and are not checked against any list here.
     */
    @SerializedName("income_category")
    @Expose
    private String _IncomeCategory;

    @SerializedName("income_date")
    @Expose
    private String _IncomeDate;

    @SerializedName("remarks")
    @Expose
    private String _Remarks;

    @SerializedName("sale_to")
    @Expose
    private String _SaleTo;

    @SerializedName("source_of_income")
    @Expose
    private String _SourceOfIncome;

    /**
     * The amount stays text; converting "250.75" needs a decimal parse, because Integer.parseInt
     * would throw NumberFormatException on it.
     */
    @SerializedName("trans_income")
    @Expose
    private String _TransIncome;

    public String get_BorrowerName() {
        return _BorrowerName;
    }

    public String get_CropId() {
        return _CropId;
    }

    public String get_CropName() {
        return _CropName;
    }

    public String get_Flag() {
        return _Flag;
    }

    public String get_FpoId() {
        return _FpoId;
    }

    public String get_FpoName() {
        return _FpoName;
    }

    public String get_Id() {
        return _Id;
    }

    public String get_IncomeCategory() {
        return _IncomeCategory;
    }

    public String get_IncomeDate() {
        return _IncomeDate;
    }

    public String get_Remarks() {
        return _Remarks;
    }

    public String get_SaleTo() {
        return _SaleTo;
    }

    public String get_SourceOfIncome() {
        return _SourceOfIncome;
    }

    public String get_TransIncome() {
        return _TransIncome;
    }

    /**
     * Setters assign directly and accept null.
     */
    public void set_BorrowerName(String _BorrowerName) {
        this._BorrowerName = _BorrowerName;
    }

    public void set_CropId(String _CropId) {
        this._CropId = _CropId;
    }

    public void set_CropName(String _CropName) {
        this._CropName = _CropName;
    }

    public void set_Flag(String _Flag) {
        this._Flag = _Flag;
    }

    public void set_FpoId(String _FpoId) {
        this._FpoId = _FpoId;
    }

    public void set_FpoName(String _FpoName) {
        this._FpoName = _FpoName;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public void set_IncomeCategory(String _IncomeCategory) {
        this._IncomeCategory = _IncomeCategory;
    }

    public void set_IncomeDate(String _IncomeDate) {
        this._IncomeDate = _IncomeDate;
    }

    public void set_Remarks(String _Remarks) {
        this._Remarks = _Remarks;
    }

    public void set_SaleTo(String _SaleTo) {
        this._SaleTo = _SaleTo;
    }

    public void set_SourceOfIncome(String _SourceOfIncome) {
        this._SourceOfIncome = _SourceOfIncome;
    }

    public void set_TransIncome(String _TransIncome) {
        this._TransIncome = _TransIncome;
    }
}
