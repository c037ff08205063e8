package com.miritro.fpo.database.farmer_dairy.Storage;

import java.io.Serializable;

public class Storage_withdraw_Dto implements Serializable {
    /**
     * The id defaults to 0 until setWithdraw_Id is called.
     */
    private int withdraw_Id;
    private String withdraw_date;
    private String withdraw_commodity;
    /**
     * Quantity and balance quantity are strings, so nothing here checks that they are numbers or
     * that the balance follows from the quantity withdrawn.
     */
    private String withdraw_quantity;
    private String withdraw_uom;
    private String withdraw_receipt_no;
    private String withdraw_balance_quantity;
    private String withdraw_remarks;
    /**
     * The storage name is the only field here that identifies the storage, since this class has no
     * type field like the deposit DTO's.
     */
    private String withdraw_name_storage;

    public int getWithdraw_Id() {
        return withdraw_Id;
    }

    public String getWithdraw_balance_quantity() {
        return withdraw_balance_quantity;
    }

    public String getWithdraw_commodity() {
        return withdraw_commodity;
    }

    public String getWithdraw_date() {
        return withdraw_date;
    }

    public String getWithdraw_name_storage() {
        return withdraw_name_storage;
    }

    public String getWithdraw_quantity() {
        return withdraw_quantity;
    }

    public String getWithdraw_receipt_no() {
        return withdraw_receipt_no;
    }

    public String getWithdraw_remarks() {
        return withdraw_remarks;
    }

    public String getWithdraw_uom() {
        return withdraw_uom;
    }

    public void setWithdraw_Id(int withdraw_Id) {
        this.withdraw_Id = withdraw_Id;
    }

    public void setWithdraw_balance_quantity(String withdraw_balance_quantity) {
        this.withdraw_balance_quantity = withdraw_balance_quantity;
    }

    public void setWithdraw_commodity(String withdraw_commodity) {
        this.withdraw_commodity = withdraw_commodity;
    }

    public void setWithdraw_date(String withdraw_date) {
        this.withdraw_date = withdraw_date;
    }

    public void setWithdraw_name_storage(String withdraw_name_storage) {
        this.withdraw_name_storage = withdraw_name_storage;
    }

    public void setWithdraw_quantity(String withdraw_quantity) {
        this.withdraw_quantity = withdraw_quantity;
    }

    public void setWithdraw_receipt_no(String withdraw_receipt_no) {
        this.withdraw_receipt_no = withdraw_receipt_no;
    }

    public void setWithdraw_remarks(String withdraw_remarks) {
        this.withdraw_remarks = withdraw_remarks;
    }

    public void setWithdraw_uom(String withdraw_uom) {
        this.withdraw_uom = withdraw_uom;
    }
}
