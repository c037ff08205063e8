/*
 * Keeps records of advance payments made to labourers in a local SQLite table named
 * advance_payment, and exposes that table's schema string for the database helper to run. Every
 * public method follows one cycle: openDatabase builds a helper from the application instance and
 * stores a writable handle in a static field, the method runs a single query, insert, update or
 * delete, and a finally block closes that handle. The helper, handle and cursor are static, so all
 * instances share them and calls should not overlap. Reads and writes turn exceptions into null or
 * false, but the delete lets them propagate.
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

public class LabourAdvancepaymentProvider {

    /**
     * Every column except id is text, so dates, amounts and the isPaid flag are stored and read
     * back as strings; id is an integer primary key that SQLite fills in when an insert leaves it
     * out.
     */
    public static final String CREATE_TABLE_ADVANCEPAYMENT =
            "create table " + "advance_payment" +
                    "(id integer primary key, date text"
                    + "," + "user_id text,"
                    + "labour_name text,"
                    + "amount text,"
                    + "isPaid text)";


    /**
     * Replaced on each openDatabase call, so the helper the constructor builds from an Activity is
     * superseded by one built from the application instance on the first open.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Kept in a field so the finally block of a read can close whatever cursor the last query
     * produced.
     */
    static Cursor cursor;

    /**
     * The null and isOpen checks make a second close, or a close before any open, do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    public LabourAdvancepaymentProvider(Activity con) {
        dataHelper = new DataBaseHelper(con);
    }

    /**
     * onOpen receives the handle left by the previous call, which is null the first time and
     * usually already closed afterwards; getWritableDatabase then replaces it.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Reads every row in table order into one map per row, keyed by column name, with all values
     * as strings. No rows gives an empty list, and any exception gives null; the cursor and
     * database are closed in every case.
     */
    public ArrayList<HashMap<String, String>> getAdvancelist() {
        ArrayList<HashMap<String, String>> list;
        try {
            list = new ArrayList<>();
            openDatabase();
            cursor = sqLiteDatabase.query("advance_payment", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    HashMap<String, String> item_map = new HashMap();
                    item_map.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    item_map.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    item_map.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                    item_map.put("labour_name", cursor.getString(cursor.getColumnIndex("labour_name")));
                    item_map.put("amount", cursor.getString(cursor.getColumnIndex("amount")));
                    item_map.put("isPaid", cursor.getString(cursor.getColumnIndex("isPaid")));
                    // Advancing before add does no harm because item_map already holds this row's
                    // values; the loop ends once moveToNext steps past the last row.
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
     * Matches on user_id rather than the primary key, so every row for that user is removed; for
     * example, id 12 is passed as the argument "12". Returns the count of deleted rows.
     */
    public Integer deleteLabourAdvancePayment(Integer id) {
        openDatabase();
        try {
            return sqLiteDatabase.delete("advance_payment",
                    "user_id" + " = ? ",
                    new String[]{Integer.toString(id)});
        } finally {
            closeDatabase();
        }
    }


    public boolean insertAdvancePayment(String cDate, String userId, String labourName, String advAmount, String isPaid) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", cDate);

            contentValues.put("labour_name", labourName);
            contentValues.put("amount", advAmount);
            contentValues.put("user_id", userId);
            contentValues.put("isPaid", isPaid);

            System.out.println("contentValues " + contentValues);
            // insert returns the new row id, or -1 on failure, so a new row id such as 5 yields
            // true.
            long id = sqLiteDatabase.insert("advance_payment", null, contentValues);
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


    /**
     * Changes only isPaid, on the row whose primary key equals id. update returns the number of
     * affected rows, so an id that matches nothing gives 0 and therefore false.
     */
    public boolean updateAdvance(String id, String status) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put("isPaid", status);

            long successId = sqLiteDatabase.update("advance_payment", contentValues, "id" + " = ? ", new String[]{id});
            if (successId > 0)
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
