package com.miritro.fpo.database.farmer_dairy.Storage;

import java.io.Serializable;

public class Storage_deposit_Dto implements Serializable {
    /**
     * Row id, which stays 0 until set. addStorageDeposit never writes it, because SQLite assigns
     * the id.
     */
    private int deposit_Id;
    private String deposit_date;
    private String deposit_type_storage;
    private String deposit_storage_name;
    private String deposit_commodity;
    /**
     * Quantity, rent and balance quantity are strings to match the TEXT columns, and nothing here
     * parses or validates them.
     */
    private String deposit_quantity;
    private String deposit_uom;
    private String deposit_rent;
    private String deposit_receipt_no;
    private String deposit_balance_quantity;
    private String deposit_remarks;
    /**
     * Maps to the flag column. getAllChildDepositActivities never sets it, so it is null on DTOs
     * from that method.
     */
    private String common_flag;


    public String getCommon_flag() {
        return common_flag;
    }

    public int getDeposit_Id() {
        return deposit_Id;
    }

    public String getDeposit_balance_quantity() {
        return deposit_balance_quantity;
    }

    public String getDeposit_commodity() {
        return deposit_commodity;
    }

    public String getDeposit_date() {
        return deposit_date;
    }

    public String getDeposit_quantity() {
        return deposit_quantity;
    }

    public String getDeposit_receipt_no() {
        return deposit_receipt_no;
    }

    public String getDeposit_remarks() {
        return deposit_remarks;
    }

    public String getDeposit_rent() {
        return deposit_rent;
    }

    public String getDeposit_type_storage() {
        return deposit_type_storage;
    }

    public String getDeposit_uom() {
        return deposit_uom;
    }

    public String getDeposit_storage_name() {
        return deposit_storage_name;
    }

    public void setCommon_flag(String common_flag) {
        this.common_flag = common_flag;
    }

    public void setDeposit_Id(int deposit_Id) {
        this.deposit_Id = deposit_Id;
    }

    public void setDeposit_balance_quantity(String deposit_balance_quantity) {
        this.deposit_balance_quantity = deposit_balance_quantity;
    }

    public void setDeposit_commodity(String deposit_commodity) {
        this.deposit_commodity = deposit_commodity;
    }

    public void setDeposit_date(String deposit_date) {
        this.deposit_date = deposit_date;
    }

    public void setDeposit_quantity(String deposit_quantity) {
        this.deposit_quantity = deposit_quantity;
    }

    public void setDeposit_receipt_no(String deposit_receipt_no) {
        this.deposit_receipt_no = deposit_receipt_no;
    }

    public void setDeposit_remarks(String deposit_remarks) {
        this.deposit_remarks = deposit_remarks;
    }

    public void setDeposit_rent(String deposit_rent) {
        this.deposit_rent = deposit_rent;
    }

    public void setDeposit_type_storage(String deposit_type_storage) {
        this.deposit_type_storage = deposit_type_storage;
    }

    public void setDeposit_uom(String deposit_uom) {
        this.deposit_uom = deposit_uom;
    }

    public void setDeposit_storage_name(String deposit_storage_name) {
        this.deposit_storage_name = deposit_storage_name;
    }
}
