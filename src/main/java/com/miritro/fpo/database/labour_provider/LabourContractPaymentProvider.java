/*
 * Records payments made against contract labour wages in a SQLite table named contract_payments,
 * and exposes its schema string for the database helper. Reads and inserts each call openDatabase
 * to put a fresh writable handle into a static field, perform one query or insert, and close the
 * handle in a finally block. The list reader is static and can run without an instance, since it
 * only uses the static fields. Failures surface as null from the reader and false from the insert.
 */
package com.miritro.fpo.database.labour_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LabourContractPaymentProvider {

    /**
     * All columns except the integer primary key are text, so wages_amt, payment and balance_amt
     * hold amounts as strings.
     */
    public static final String CREATE_TABLE_CONTRACTPAYMENTS =
            "create table " + "contract_payments" +
                    "(id integer primary key,date text,"
                    + "labour text,"
                    + "wages_amt text, "
                    + "payment text,"
                    + "balance_amt text)";

    /**
     * Replaced whenever openDatabase runs, so the helper built from the constructor's Activity is
     * superseded by one built from the application instance.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Static so the finally block of getContractPayment can close the cursor it opened.
     */
    static Cursor cursor;

    /**
     * Checks for null and isOpen so a repeated or early close does nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    public LabourContractPaymentProvider(Activity con) {
        dataHelper = new DataBaseHelper(con);
    }

    /**
     * Returns one map per row with date, labour, balance_amt, payment and wages_amt; the primary
     * key id is not included. An empty table gives an empty list, and any exception gives null.
     */
    public static ArrayList<HashMap<String, String>> getContractPayment() {
        ArrayList<HashMap<String, String>> list;
        try {
            list = new ArrayList<>();
            openDatabase();
            cursor = sqLiteDatabase.query("contract_payments", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    HashMap<String, String> item_map = new HashMap();
                    item_map.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    item_map.put("labour", cursor.getString(cursor.getColumnIndex("labour")));
                    item_map.put("balance_amt", cursor.getString(cursor.getColumnIndex("balance_amt")));
                    item_map.put("payment", cursor.getString(cursor.getColumnIndex("payment")));
                    item_map.put("wages_amt", cursor.getString(cursor.getColumnIndex("wages_amt")));
                    // item_map already holds this row, so moving the cursor before adding the map
                    // does not affect the stored values.
                    cursor.moveToNext();
                    list.add(item_map);
                }
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }
        return list;
    }


    /**
     * onOpen is passed the previous handle, which is null on the first call, before
     * getWritableDatabase replaces it.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Writes one payment row with all five non-key columns taken from the arguments.
     */
    public boolean insertContractLabourPayment(String cDate,
                                               String labour,
                                               String wagesAmount, String payment,
                                               String balamt) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", cDate);
            contentValues.put("labour", labour);
            contentValues.put("wages_amt", wagesAmount);
            contentValues.put("payment", payment);
            contentValues.put("balance_amt", balamt);

            System.out.println("contentValues " + contentValues);
            // insert returns the new row id, or -1 on failure, so a row id such as 2 yields true.
            long id = sqLiteDatabase.insert("contract_payments", null, contentValues);
            if (id != -1)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        } finally {
            closeDatabase();
        }

    }
}
