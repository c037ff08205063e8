/*
 * Stores labour payment rows in the payments table and reads them all back as string maps. Each
 * public operation calls openDatabase, runs one insert or one full-table query, and closes the
 * database again in a finally block, so no connection stays open between calls. The database
 * handle, helper and cursor are static, so every instance and every static call shares them.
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

public class LabourPaymentProvider {

    /**
     * Reassigned by each openDatabase and closed by closeDatabase, so it only points at an open
     * database between those two calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Holds the cursor of the latest getPayment query so its finally block can reach it and close
     * it.
     */
    static Cursor queryCursor;

    /**
     * Every amount is kept as text, so values come back exactly as they were stored; because id is
     * an integer primary key, SQLite assigns it when an insert leaves it out, as
     * insertLabourPayment does.
     */
    public final static String CREATE_TABLE_PAYMENTS =
            "create table payments(id integer primary key,"
                    + "date text,"
                    + "labour text,"
                    + "wages_amt text,"
                    + "advance_amt text, "
                    + "payment text,"
                    + "balance_amt text,"
                    + "labour_balance_amt text)";

    /**
     * Does nothing when no database was opened yet or it is already closed, so a second call, or a
     * call from a finally block after a failed open, has no effect.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * openDatabase replaces this helper with one built from the application instance, so the
     * Activity given here does not decide which context later queries use.
     */
    public LabourPaymentProvider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Returns one map per row keyed by column name, with id left out; an empty table gives an
     * empty list and any exception gives null, so callers must tell null from empty.
     */
    public static ArrayList<HashMap<String, String>> getPayment() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        try {
            openDatabase();
            queryCursor = sqLiteDatabase.query("payments", null, null, null, null, null, null);
            if (queryCursor.moveToFirst()) {
                while (!queryCursor.isAfterLast()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("date", queryCursor.getString(queryCursor.getColumnIndex("date")));
                    map.put("labour", queryCursor.getString(queryCursor.getColumnIndex("labour")));
                    map.put("balance_amt", queryCursor.getString(queryCursor.getColumnIndex("balance_amt")));
                    map.put("payment", queryCursor.getString(queryCursor.getColumnIndex("payment")));
                    map.put("advance_amt", queryCursor.getString(queryCursor.getColumnIndex("advance_amt")));
                    map.put("wages_amt", queryCursor.getString(queryCursor.getColumnIndex("wages_amt")));
                    map.put("labour_balance_amt", queryCursor.getString(queryCursor.getColumnIndex("labour_balance_amt")));
                    queryCursor.moveToNext();
                    list.add(map);
                }
            } else {
                // The finally block still closes the cursor and the database before this empty
                // list reaches the caller.
                return list;
            }

        } catch (Exception e) {
            return null;
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
            closeDatabase();
        }

        return list;
    }


    /**
     * Each call builds a fresh helper from the application instance, so it works without any
     * instance of this class; onOpen receives the previous static handle, which may be null or
     * closed, because the new writable database is assigned only on the next step.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public boolean insertLabourPayment(String date, String labour, String wages_amt, String advance_amt
            , String payment, String balance_amt, String labour_balance_amt) {
        boolean flag = true;
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", date);
            contentValues.put("labour", labour);
            contentValues.put("wages_amt", wages_amt);
            contentValues.put("advance_amt", advance_amt);
            contentValues.put("payment", payment);
            contentValues.put("balance_amt", balance_amt);
            contentValues.put("labour_balance_amt", labour_balance_amt);
            // Writes the values to standard output before the insert runs.
            System.out.println("contentValues " + contentValues);
            // The result is false when insert returns -1 or a step throws. A null argument is stored
            // as SQL NULL, since no column forbids it.
            if ((sqLiteDatabase.insert("payments", null, contentValues)) == -1) {
                flag = false;
            }

        } catch (Exception e) {
            // failures before or during the insert report failure
            flag = false;
        } finally {
            closeDatabase();
        }
        return flag;
    }

}
